/*
 * Stand-in for a renamed Jetpack Compose class (TypefaceRequest (family, weight, style, synthesis)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FontSpec {
    public Object cacheKey;
    public Object style;
    public Object synthesis;
    public Object weight;
    public FontSpec(Object p0, Object p1, Object p2, Object p3, Object p4) {
        this.family = p0;
        this.weight = p1;
        this.style = p2;
        this.synthesis = p3;
        this.cacheKey = p4;
    }
    public Object family;
}
