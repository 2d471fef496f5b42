/*
 * Replaces the renamed view of a suspend lambda (kotlin SuspendLambda) as a coroutine body:
 * intercept creates the lambda's own frame for a receiver and a completion.
 */
package unnamed;

public interface ContinuationWrapper extends SnapshotSource {
    default SnapshotSource intercept(SnapshotSource completion, Object receiver) {
        return ((BaseContinuation) this).create(receiver, completion);
    }
}
