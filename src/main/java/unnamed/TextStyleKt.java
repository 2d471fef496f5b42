package unnamed;

/**
 * Holds text style defaults and the logic that merges one set of style overrides into an existing
 * TextStyle. merge first returns the same style unchanged when every given override already
 * matches it. Otherwise it builds a foreground brush from brush or color, then takes each
 * remaining property from its argument when set and from the style when not.
 */
public abstract class TextStyleKt {
    public static final Brush DEFAULT_BRUSH;
    public static final long DEFAULT_FONT_SIZE;
    public static final long UNSPECIFIED_COLOR;
    public static final long ZERO_FONT_SIZE;

    static {
        // Default size of 14 sp, and a zero size of 0 sp.
        DEFAULT_FONT_SIZE = UnitsKt.sp(14);
        ZERO_FONT_SIZE = UnitsKt.sp(0);
        UNSPECIFIED_COLOR = Color.UNSPECIFIED;
        long defaultColor = Color.DEFAULT_COLOR;
        // A default color of 16L, the same value merge treats as not given, yields EmptyBrush
        // instead of a SolidColor.
        DEFAULT_BRUSH = defaultColor != 16L ? new SolidColor(defaultColor) : EmptyBrush.INSTANCE;
    }

    /**
     * A null object, a color or line height of 16L, or a long whose bits 32 to 39 are zero counts
     * as not given, so the style's own value is kept.
     */
    public static final TextStyle merge(TextStyle style, long color, FontFamily brush, float alpha, long fontSize, FontWeight fontWeight, FontFamilyRef fontFamily, FontStyle fontStyle, FontSynthesis fontSynthesis, String fontFeatures, long letterSpacing, TextAlign textAlign, TextDirection textDirection, TextIndent textIndent, long lineHeight, LocaleList localeList, TextGeometricTransform textGeometric, NavigationHelper drawStyle) {
        UnitKind[] unitKinds = UnsignedKt.UNIT_KINDS;
        // Bits 32 to 39 of fontSize; when they are zero the size argument is ignored.
        long fontSizeUnit = fontSize & 0xff00000000L;
        // Nothing would change, so the current style is returned as is.
        if((fontSizeUnit == 0L || UnsignedKt.isSameUnitList(fontSize, style.fontSize))
                && (brush != null || color == 16L || Color.equalsImpl0(color, style.spanStyle.color()))
                && (fontFamily == null || fontFamily.equals(style.fontFamily))
                && (fontWeight == null || fontWeight.equals(style.fontWeight))
                && (fontSynthesis == null || fontSynthesis == style.fontSynthesis)
                && ((letterSpacing & 0xff00000000L) == 0L || UnsignedKt.isSameUnitList(letterSpacing, style.letterSpacing))
                && (localeList == null || localeList.equals(style.localeList))
                && ObjectUtils.equalsNullSafe(brush, style.spanStyle.fontFamily())
                && (brush == null || alpha == style.spanStyle.alpha())
                && (fontStyle == null || fontStyle.equals(style.fontStyle))
                && (fontFeatures == null || fontFeatures.equals(style.fontFeatures))
                && (textAlign == null || textAlign.equals(style.textAlign))
                && (textDirection == null || textDirection.equals(style.textDirection))
                && (textIndent == null || textIndent.equals(style.textIndent))
                && (lineHeight == 16L || Color.equalsImpl0(lineHeight, style.lineHeight))
                && (textGeometric == null || textGeometric.equals(style.textGeometric))
                && (drawStyle == null || drawStyle.equals(style.drawStyle))) {
            return style;
        }

        Brush foreground = EmptyBrush.INSTANCE;
        if(brush != null) {
            // The provider's color gets the given alpha; if the result is 16L, foreground stays
            // EmptyBrush.
            if((brush instanceof FontProvider)) {
                long tinted = ColorMath.withAlpha(((FontProvider)brush).color, alpha);
                if(tinted != 16L) {
                    foreground = new SolidColor(tinted);
                }
            }
            else {
                // Any brush that is neither FontProvider nor TypefaceResolver fails an assertion
                // and merge returns null.
                if(!(brush instanceof TypefaceResolver)) {
                    Assertions.fail();
                    return null;
                }
                foreground = new TypefaceBrush(((TypefaceResolver)brush), alpha);
            }
        }
        else if(color != 16L) {
            foreground = new SolidColor(color);
        }

        // The foreground found above replaces the span style's brush, and every other property is
        // merged one by one below.
        Brush mergedBrush = style.spanStyle.copy(foreground);
        FontSynthesis mergedSynthesis = fontSynthesis != null ? fontSynthesis : (FontSynthesis) style.fontSynthesis;
        long mergedFontSize = fontSizeUnit == 0L ? style.fontSize : fontSize;
        FontWeight mergedWeight = fontWeight != null ? fontWeight : (FontWeight) style.fontWeight;
        FontFamilyRef mergedFamily = fontFamily != null ? fontFamily : (FontFamilyRef) style.fontFamily;
        FontStyle mergedStyle = fontStyle != null ? fontStyle : (FontStyle) style.fontStyle;
        String mergedFeatures = fontFeatures != null ? fontFeatures : (String) style.fontFeatures;
        long mergedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? style.letterSpacing : letterSpacing;
        TextAlign mergedAlign = textAlign != null ? textAlign : (TextAlign) style.textAlign;
        TextDirection mergedDirection = textDirection != null ? textDirection : (TextDirection) style.textDirection;
        TextIndent mergedIndent = textIndent != null ? textIndent : (TextIndent) style.textIndent;
        long mergedLineHeight = lineHeight == 16L ? style.lineHeight : lineHeight;
        LocaleList mergedLocales = localeList != null ? localeList : (LocaleList) style.localeList;
        TextGeometricTransform mergedGeometric = textGeometric != null ? textGeometric : (TextGeometricTransform) style.textGeometric;
        NavigationHelper mergedDrawStyle = drawStyle != null ? drawStyle : (NavigationHelper) style.drawStyle;
        return new TextStyle(mergedBrush, mergedFontSize, mergedWeight, mergedFamily, mergedStyle, mergedSynthesis, mergedFeatures, mergedLetterSpacing, mergedAlign, mergedDirection, mergedIndent, mergedLineHeight, mergedLocales, mergedGeometric, mergedDrawStyle);
    }
}
