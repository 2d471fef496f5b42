/*
 * GEN stand-in for ItemDataHolder
 */
package unnamed;

public class ItemDataHolder {

    public void setItemData(Item p0) {
    }
}
