/*
 * Lets a view hold an Item and return it later.
 */
package unnamed;

public interface ItemDataView {
    void setItemData(Item Item);

    Item getItemData();
}
