/*
 * Stand-in for a renamed Jetpack Compose class (paragraph/line span info): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LineSpan {
    public LineSpan.Paragraph layout;
    public int startIndex;
    public int startOffset;
    /** The laid-out paragraph a line span belongs to. */
    public static class Paragraph {
        public android.text.Layout textLayout;
    }
}
