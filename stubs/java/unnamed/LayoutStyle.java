/*
 * Stand-in for a renamed Jetpack Compose class (row/column arrangement style): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutStyle {
    public LayoutStyle.Bias horizontalBias;
    public static class Bias {
        public float bias;
    }
}
