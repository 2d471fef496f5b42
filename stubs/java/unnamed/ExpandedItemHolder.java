/*
 * Plain stand-in: replaces Toolbar expanded action view menu presenter (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ExpandedItemHolder {
    public Item expandedItem;
}
