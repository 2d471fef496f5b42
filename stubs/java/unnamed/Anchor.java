/*
 * Stands in for Compose's slot-table Anchor: the group index it points at (a).
 */
package unnamed;

public class Anchor {
    public int a;

    public Anchor(int location) {
        this.a = location;
    }
}
