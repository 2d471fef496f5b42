/*
 * Stand-in for a renamed Jetpack Compose class (TextStyle).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TextStyle {
    public long fontSize;
    public StyleSpec spanStyle;
    public FontFamilyRef fontFamily;
    public FontWeight fontWeight;
    public FontSynthesis fontSynthesis;
    public long letterSpacing;
    public LocaleList localeList;
    public FontStyle fontStyle;
    public String fontFeatures;
    public TextAlign textAlign;
    public TextDirection textDirection;
    public TextIndent textIndent;
    public long lineHeight;
    public TextGeometricTransform textGeometric;
    public NavigationHelper drawStyle;
    public TextStyle(Object p0, long p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, Object p14) {
        fontSize = p1; fontWeight = (FontWeight) p2; fontFamily = (FontFamilyRef) p3; fontStyle = (FontStyle) p4;
        fontSynthesis = (FontSynthesis) p5; fontFeatures = (String) p6; letterSpacing = p7; textAlign = (TextAlign) p8;
        textDirection = (TextDirection) p9; textIndent = (TextIndent) p10; lineHeight = p11; localeList = (LocaleList) p12;
        textGeometric = (TextGeometricTransform) p13; drawStyle = (NavigationHelper) p14;
    }
}
