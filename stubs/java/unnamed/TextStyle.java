/*
 * Stand-in for a renamed Jetpack Compose class (TextStyle).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TextStyle {
    public long fontSize;
    public StyleSpec spanStyle;
    public Object fontFamily;
    public Object fontWeight;
    public Object fontSynthesis;
    public long letterSpacing;
    public Object localeList;
    public Object fontStyle;
    public Object fontFeatures;
    public Object textAlign;
    public Object textDirection;
    public Object textIndent;
    public long lineHeight;
    public Object textGeometric;
    public Object drawStyle;
    public TextStyle(Object p0, long p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, Object p14) {
    }
}
