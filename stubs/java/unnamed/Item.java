/*
 * GEN stand-in for Item
 */
package unnamed;

public class Item {
    public int groupId;

    public void collapseActionView() {
    }
}
