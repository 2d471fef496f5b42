/*
 * Stand-in for a renamed Jetpack Compose class (Compose semantics helper functions): the content
 * description goes to the receiver (SemanticsReceiver), the role is not kept.
 */
package unnamed;

public class SemanticsUtils {
    public static void setRole(Object p0, int p1) { }
    /** contentDescription = p1 */
    public static void setLabel(Object p0, Object p1) {
        if (p0 instanceof SemanticsReceiver) {
            ((SemanticsReceiver) p0).contentDescription = p1;
        }
    }
    public static boolean isTransparent(Object p0) { return false; }
}
