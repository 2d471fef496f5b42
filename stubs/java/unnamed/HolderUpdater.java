/*
 * Stand-in for a renamed Jetpack Compose class (rememberSaveable holder updating registry entry): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class HolderUpdater {
    public HolderUpdater(SaveableHolder p0, StateSaver p1, StateRegistry p2, String p3, Object p4, Object[] p5, int p6) {
    }
}
