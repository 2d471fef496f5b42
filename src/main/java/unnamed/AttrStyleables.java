/*
 * Holds one constant array of twelve attribute ids in ascending order, the order that
 * styled-attribute lookups require.
 */
package unnamed;

public abstract class AttrStyleables {

    public static final int[] ATTRIBUTE_IDS = new int[] { 16842948, 16842987, 16842993, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903635, 2130903913, 2130903968, 2130903974 };
}
