/*
 * Stand-in for a renamed Jetpack Compose class (focus event refresh): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FocusEvents {
    public static void refresh(FocusTarget p0) {}
}
