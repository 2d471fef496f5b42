/*
 * Stand-in for a renamed Jetpack Compose class (empty alignment lines map for layout): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EmptyAlignmentLines {
    public static Object INSTANCE = new Object();
}
