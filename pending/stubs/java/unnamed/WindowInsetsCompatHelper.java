/*
 * GEN stand-in for WindowInsetsCompatHelper
 */
package unnamed;

public class WindowInsetsCompatHelper {

    public static void setInsets(Builder p0, Object p1, Object p2) {
    }

    public static void setInsetsIgnoringVisibility(Builder p0, Object p1, Object p2) {
    }
}
