/*
 * Stand-in for a renamed Jetpack Compose class (overscroll edge effects per direction): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EdgeDirections {
    public android.widget.EdgeEffect bottomEffect;
    public android.widget.EdgeEffect leftEffect;
    public android.widget.EdgeEffect rightEffect;
    public android.widget.EdgeEffect topEffect;
    public static boolean isAnimating(Object p0) { return false; }
    public static boolean isStretched(Object p0) { return false; }
    public android.widget.EdgeEffect obtainBottomEffect() { return null; }
    public android.widget.EdgeEffect obtainLeftEffect() { return null; }
    public android.widget.EdgeEffect obtainRightEffect() { return null; }
    public android.widget.EdgeEffect obtainTopEffect() { return null; }
}
