/*
 * HAND stand-in for Play services' OnCompleteListener: told once a task is complete. The
 * implementers name the call onComplete, the shipped callers onTaskComplete; both reach it.
 */
package unnamed;

public interface ResultListener2 {
    void onComplete(ApiTask task);

    default void onTaskComplete(BundleHolder task) {
        onComplete((ApiTask) task);
    }
}
