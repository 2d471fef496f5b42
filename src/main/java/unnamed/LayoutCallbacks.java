/*
 * Contract for folding TimedNode values: supplies a root, combines pieces, applies the result.
 */
package unnamed;

public interface LayoutCallbacks {
    TimedNode getRoot();

    TimedNode combine(TimedNode accumulator, TimedNode pieceResult, TimedNode activationToken);

    void apply(TimedNode result);
}
