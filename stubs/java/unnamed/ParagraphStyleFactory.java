/*
 * Replaces a renamed Jetpack Compose helper: merges a ParagraphStyle with the given fields; each
 * field that is specified (not Integer.MIN_VALUE, not the unspecified unit, not null) wins over the base.
 */
package unnamed;

public class ParagraphStyleFactory {
    public static ParagraphStyle create(ParagraphStyle base, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        return new ParagraphStyle(textAlign != Integer.MIN_VALUE ? textAlign : base.textAlign,
                textDirection != Integer.MIN_VALUE ? textDirection : base.textDirection,
                lineHeight != TextDecorationKt.UNSPECIFIED ? lineHeight : base.lineHeight,
                textIndent != null ? textIndent : base.textIndent,
                platformStyle != null ? platformStyle : base.platformStyle,
                lineHeightStyle != null ? lineHeightStyle : base.lineHeightStyle,
                lineBreak != Integer.MIN_VALUE ? lineBreak : base.lineBreak,
                hyphens != Integer.MIN_VALUE ? hyphens : base.hyphens,
                textMotion != null ? textMotion : base.textMotion);
    }
}
