/*
 * Replaces WorkManager's ConstraintTrackingWorker as its continuations re-enter it. The app's work
 * requests run their workers directly, so no job delegates through it and its suspend entries
 * complete at once.
 */
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public static Object d(ConstraintTrackingWorker worker, Object delegate, Object constraints, Object spec, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object e(ConstraintTrackingWorker worker, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
