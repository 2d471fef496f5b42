/*
 * Immutable set of paragraph-level text settings: alignment, direction, line height, indent, line
 * breaking, hyphens and motion. The constructor rejects a negative line height. merge layers
 * another style over this one through ParagraphStyleFactory. equals, hashCode and toString all
 * cover the same nine fields, and the packed lineHeight goes through the TextDecorationKt unit
 * helpers rather than raw long comparison.
 */
package unnamed;

public final class ParagraphStyle implements TextAnnotation {
    public final int textAlign;
    public final int textDirection;
    /**
     * Packed unit value; it is read only through the TextDecorationKt helpers.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // A lineHeight equal to UNSPECIFIED, or with a value of zero or more, passes. Example: a
        // value of -2 reaches fail with "lineHeight can't be negative (-2.0)".
        if (TextDecorationKt.unitEquals(lineHeight, TextDecorationKt.UNSPECIFIED) || TextDecorationKt.unitValue(lineHeight) >= 0.0f) {
            return;
        }
        PreconditionChecks.fail("lineHeight can't be negative (" + TextDecorationKt.unitValue(lineHeight) + ')');
    }

    /**
     * A null argument returns this unchanged. Otherwise every field of other is handed to the
     * factory along with this, so the factory decides which of them win.
     */
    public final ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return ParagraphStyleFactory.create(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The primitive fields are compared first, so most mismatches return before the nullable
        // object fields are checked.
        if (!(other instanceof ParagraphStyle) || this.textAlign != ((ParagraphStyle) other).textAlign || this.textDirection != ((ParagraphStyle) other).textDirection || !TextDecorationKt.unitEquals(this.lineHeight, ((ParagraphStyle) other).lineHeight)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) other;
        // Each nullable field is compared null-safely, so two styles that both have a null indent
        // still count as equal.
        return TypefaceCompatBase.equalsNullSafe(this.textIndent, paragraphStyle.textIndent) && TypefaceCompatBase.equalsNullSafe(this.platformStyle, paragraphStyle.platformStyle) && TypefaceCompatBase.equalsNullSafe(this.lineHeightStyle, paragraphStyle.lineHeightStyle) && this.lineBreak == paragraphStyle.lineBreak && this.hyphens == paragraphStyle.hyphens && TypefaceCompatBase.equalsNullSafe(this.textMotion, paragraphStyle.textMotion);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based polynomial over the fields in the same order as equals, and each null
        // field adds 0. lineHeight goes through unitHashCode so that values equal under unitEquals
        // hash alike.
        int result = ((this.textAlign * 31) + this.textDirection) * 31;
        result = (result + TextDecorationKt.unitHashCode(this.lineHeight)) * 31;
        TextIndent textIndent = this.textIndent;
        result = (result + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformStyle platformStyle = this.platformStyle;
        result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        result = ((((result + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31) + this.lineBreak) * 31 + this.hyphens) * 31;
        TextMotion textMotion = this.textMotion;
        return result + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The int and packed fields are printed through their helper formatters rather than as raw
        // numbers.
        return "ParagraphStyle(textAlign=" + TextAlignHelper.alignToString(this.textAlign) + ", textDirection=" + TextDirectionHelper.directionToString(this.textDirection) + ", lineHeight=" + TextDecorationKt.unitToString(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + ((Object) this.platformStyle) + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreakHelper.lineBreakToString(this.lineBreak) + ", hyphens=" + HyphensHelper.hyphensToString(this.hyphens) + ", textMotion=" + this.textMotion + ')';
    }
}
