/*
 * Stands in for Compose's ParagraphStyle, holding its fields as given: text align (a), text
 * direction (b), line height (c), indent (d), platform style (e), line-height style (f), line break
 * (g), hyphens (h) and text motion (i).
 */
package unnamed;

public final class xn1 {
    public final int a;
    public final int b;
    public final long c;
    public final ng2 d;
    public final Object e;
    public final Object f;
    public final int g;
    public final int h;
    public final ch2 i;

    public xn1(int textAlign, int textDirection, long lineHeight, ng2 textIndent, Object platformStyle, Object lineHeightStyle,
               int lineBreak, int hyphens, ch2 textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }
}
