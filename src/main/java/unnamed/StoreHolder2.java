/*
 * Holds two separately created Store instances and passes 0 to the TypefaceCompatBase constructor.
 */
package unnamed;

public final class StoreHolder2 extends TypefaceCompatBase {
    public final Store firstStore;
    public final Store secondStore;

    public StoreHolder2() {
        super(0);
        this.firstStore = new Store();
        this.secondStore = new Store();
    }
}
