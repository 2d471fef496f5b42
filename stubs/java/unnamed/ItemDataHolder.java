/*
 * Plain stand-in: replaces appcompat MenuView.ItemView (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface ItemDataHolder {

    void setItemData(Item p0);
}
