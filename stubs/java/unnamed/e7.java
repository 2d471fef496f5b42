/*
 * Stands in for Compose's slot-table Anchor: the group index it points at (a).
 */
package unnamed;

public class e7 {
    public int a;

    public e7(int location) {
        this.a = location;
    }
}
