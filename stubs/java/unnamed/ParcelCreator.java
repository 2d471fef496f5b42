/*
 * GEN stand-in for ParcelCreator
 */
package unnamed;

public class ParcelCreator {

    public ParcelCreator(int p0) {
    }

    protected ParcelCreator() {
    }
}
