/*
 * Stand-in for a renamed Jetpack Compose class (lookahead delegate state): only the members the
 * app's files use; it does no drawing, layout or composing work. It is a placeable (PackedSizeState),
 * as Compose's lookahead-capable placeable is.
 */
package unnamed;

public abstract class LookaheadState extends PackedSizeState {
    public ObjectIntTable alignmentLines;
}
