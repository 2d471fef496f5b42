/*
 * Stand-in for a renamed Jetpack Compose class (Key codes matching for key events): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class KeyCodes {
    public static Object BACK;
    public static Object DIRECTION_CENTER;
    public static Object DIRECTION_DOWN;
    public static Object DIRECTION_LEFT;
    public static Object DIRECTION_RIGHT;
    public static Object DIRECTION_UP;
    public static Object ENTER;
    public static Object ESCAPE;
    public static Object NAVIGATE_NEXT;
    public static Object NAVIGATE_PREVIOUS;
    public static Object NUMPAD_ENTER;
    public static Object PAGE_DOWN;
    public static Object PAGE_UP;
    public static Object TAB;
    public static boolean matches(long p0, Object p1) { return false; }
}
