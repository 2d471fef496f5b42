/*
 * Stands in for Compose's TextStyle: a span style (a), a paragraph style (b) and a platform style
 * (c), kept as given.
 */
package unnamed;

public class hh2 extends TextStyleSpec {
    public final pa2 a;
    public final xn1 b;
    public final Object c;

    public hh2(pa2 spanStyle, xn1 paragraphStyle, Object platformStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
    }
}
