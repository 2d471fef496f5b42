/*
 * GEN stand-in for ItemDataHolder
 */
package unnamed;

public interface ItemDataHolder {

    void setItemData(Item p0);
}
