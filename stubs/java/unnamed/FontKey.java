/*
 * Stand-in for a renamed Jetpack Compose class (font key for caching loader): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FontKey {
    public FontFamilySpec family;
    public Object style;
    public Object weight;
    public FontKey(FontFamilySpec p0, WeightSpec p1, int p2, int p3, Object p4) {
    }
}
