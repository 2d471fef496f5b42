/*
 * Stand-in for a renamed Jetpack Compose class (Row/Column cross-axis alignment spec): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AlignmentSpec {
    public VerticalBias vertical;
}
