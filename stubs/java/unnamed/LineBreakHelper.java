/*
 * Stand-in for a renamed Jetpack Compose class (LineBreak toString helper): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LineBreakHelper {
    public static Object lineBreakToString(int p0) { return null; }
}
