/*
 * Stand-in for a renamed Jetpack Compose class (provides Android composition locals and renders host content): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class HostContent {
    public static void render(Host p0, SavedStateHolder p1, BinaryFunction p2, UiComposer p3, Object p4) {}
    public static void render(HostView p0, SavedStateHolder p1, BinaryFunction p2, UiComposer p3, int p4) {}
}
