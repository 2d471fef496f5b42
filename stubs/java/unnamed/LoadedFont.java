/*
 * Stand-in for a renamed Jetpack Compose class (LoadedFont): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LoadedFont {
    public boolean cacheable;
    public LoadedFont(android.graphics.Typeface p0) {
    }
}
