/*
 * Replaces the renamed holder of a WorkManager log tag ("ConstraintTrkngWrkr").
 */
package unnamed;

public final class ConstraintTrackingRunner {
    public static final String TAG = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr");

    private ConstraintTrackingRunner() {
    }
}
