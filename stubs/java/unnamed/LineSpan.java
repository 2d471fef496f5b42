/*
 * Stand-in for a renamed Jetpack Compose class (LineSpan): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LineSpan {
    public Object layout;
    public int startIndex;
    public Object startOffset;
}
