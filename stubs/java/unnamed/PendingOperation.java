/*
 * Stands in for the owner of the suspend function(s) whose compiled frames are ChainedContinuation.
 * Only the orphan resume frame(s) named below reach this class: their suspend function is not in the build and nothing constructs the frames. Re-entered by a resumed frame, each method ends the call the way a suspend function whose last step was the awaited call does: it returns the value the frame was resumed with, or rethrows its failure.
 */
package unnamed;

public final class PendingOperation {
    public final Object execute(Object first, Object second, ChainedContinuation frame) {
        return ContinuationOwner.resumedValue(frame.result);
    }
}
