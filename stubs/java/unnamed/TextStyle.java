/*
 * Stand-in for a renamed Jetpack Compose class (TextStyle).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TextStyle {
    public Object fontSize;
    public Object spanStyle;
    public Object fontFamily;
    public Object fontWeight;
    public Object fontSynthesis;
    public Object letterSpacing;
    public Object localeList;
    public Object fontStyle;
    public Object fontFeatures;
    public Object textAlign;
    public Object textDirection;
    public Object textIndent;
    public Object lineHeight;
    public Object textGeometric;
    public Object drawStyle;
    public TextStyle() {
    }
}
