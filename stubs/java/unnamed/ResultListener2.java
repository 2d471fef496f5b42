/*
 * Stand-in for Play services' OnCompleteListener: told once a task is complete. The
 * implementers name the call onComplete or onTaskComplete; each name reaches the one the
 * implementer wrote.
 */
package unnamed;

public interface ResultListener2 {
    default void onComplete(ApiTask task) {
        onTaskComplete(task);
    }

    default void onTaskComplete(BundleHolder task) {
        onComplete((ApiTask) task);
    }
}
