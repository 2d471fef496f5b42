/*
 * Stand-in for a renamed Jetpack Compose class (ContentScale.Companion): the default scale of an
 * image (Fit).
 */
package unnamed;

public final class ContentScales {
    /** ContentScale.Fit */
    public static final UiContentScale defaultScale = new UiContentScale();

    private ContentScales() {
    }
}
