/*
 * Stands in for Compose's SpanStyle (character-level text style), holding its fields as given:
 * foreground (a), font size (b), weight (c), style (d), synthesis (e), family (f), feature
 * settings (g), letter spacing (h), baseline shift (i), geometric transform (j), locales (k),
 * background colour (l), decoration (m), shadow (n) and draw style (o).
 */
package unnamed;

public final class pa2 {
    public final lg2 a;
    public final long b;
    public final eq0 c;
    public final cq0 d;
    public final dq0 e;
    public final fp0 f;
    public final String g;
    public final long h;
    public final ep i;
    public final mg2 j;
    public final LocaleList k;
    public final long l;
    public final eg2 m;
    public final j72 n;
    public final dm0 o;

    public pa2(lg2 foreground, long fontSize, eq0 weight, cq0 style, dq0 synthesis, fp0 family, String featureSettings,
               long letterSpacing, ep baselineShift, mg2 transform, LocaleList locales, long background, eg2 decoration,
               j72 shadow, dm0 drawStyle) {
        this.a = foreground;
        this.b = fontSize;
        this.c = weight;
        this.d = style;
        this.e = synthesis;
        this.f = family;
        this.g = featureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = transform;
        this.k = locales;
        this.l = background;
        this.m = decoration;
        this.n = shadow;
        this.o = drawStyle;
    }
}
