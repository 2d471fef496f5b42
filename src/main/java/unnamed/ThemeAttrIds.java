/*
 * Holds two shared int arrays of attribute ids, one with two entries and one with seven.
 */
package unnamed;

public abstract class ThemeAttrIds {
    public static final int[] pairAttrIds = {2130903624, 2130903992};
    public static final int[] groupAttrIds = {16842931, 2130903636, 2130903637, 2130903638, 2130903683, 2130903692, 2130903693};
}
