/*
 * Stand-in for a renamed Jetpack Compose class (LayoutDirection enum (Ltr/Rtl)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Direction {
    public static boolean Ltr;
}
