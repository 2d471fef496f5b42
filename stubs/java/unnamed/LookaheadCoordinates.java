/*
 * Stand-in for a renamed Jetpack Compose class (lookahead layout coordinates): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LookaheadCoordinates extends NodeScope {
    public LookaheadCoordinates(LookaheadLayoutNode p0) {
    }
}
