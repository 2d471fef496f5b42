/*
 * Stand-in for a font load result of Compose's font loader: the loaded typeface and whether it may be cached.
 */
package unnamed;

public class LoadedFont {
    public LoadedFont(android.graphics.Typeface p0) {
        this.typeface = p0;
        this.value = p0;
    }
    /** The resolved typeface as a resolve result's value. */
    public final Object value;
    public android.graphics.Typeface typeface;
    /** A font made from an already loaded typeface never changes, so it may be cached. */
    public boolean cacheable = true;
}
