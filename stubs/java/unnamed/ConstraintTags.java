/*
 * Replaces the renamed holder of a WorkManager log tag ("NetworkRequestConstraintController").
 */
package unnamed;

public final class ConstraintTags {
    public static final String TAG = WorkLogger.tagWithPrefix("NetworkRequestConstraintController");

    private ConstraintTags() {
    }
}
