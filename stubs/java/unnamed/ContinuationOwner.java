/*
 * Stands in for the owner of the suspend functions execute and load whose compiled frames are
 * SuspendContinuation, SuspendContinuation12, SuspendContinuation2 and SuspendingContinuation4.
 * Only the orphan resume frame(s) named below reach this class: their suspend function is not in the build and nothing constructs the frames. Re-entered by a resumed frame, each method ends the call the way a suspend function whose last step was the awaited call does: it returns the value the frame was resumed with, or rethrows its failure.
 */
package unnamed;

public final class ContinuationOwner {
    public static Object execute(ContinuationOwner owner, Object arg, int flags, SuspendContinuation frame) {
        return resumedValue(frame.result);
    }

    public static Object execute(ContinuationOwner owner, Object arg, SuspendContinuation12 frame) {
        return resumedValue(frame.lastArg);
    }

    public static Object load(ContinuationOwner owner, Object arg, int flags, SuspendContinuation2 frame) {
        return resumedValue(frame.result);
    }

    public final Object doResume(Object arg, SuspendingContinuation4 frame) {
        return resumedValue(frame.result);
    }

    /** The value a frame was resumed with; a failure (ResultFailure) is thrown again instead. */
    public static Object resumedValue(Object result) {
        if (result instanceof ResultFailure) {
            Throwable t = ((ResultFailure) result).exception;
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
        return result;
    }
}
