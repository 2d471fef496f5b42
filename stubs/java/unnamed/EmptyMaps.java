/*
 * Stand-in for CreationExtras.Empty: the extras with no entries.
 */
package unnamed;

public class EmptyMaps {
    public static final LinkedMapBase EMPTY = new LinkedMapBase();
    /** CreationExtras.Empty under its shipped name. */
    public static final LinkedMapBase b = EMPTY;
}
