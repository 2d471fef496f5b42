/*
 * One support department or topic: its name and id.
 */
package unnamed;

public final class SupportItem {
    public final String name;
    public final int id;

    public SupportItem(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
