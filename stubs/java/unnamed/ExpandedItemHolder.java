/*
 * GEN stand-in for ExpandedItemHolder
 */
package unnamed;

public class ExpandedItemHolder {
    public Object expandedItem;
}
