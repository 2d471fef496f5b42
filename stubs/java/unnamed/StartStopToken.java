/*
 * Replaces the renamed androidx.work StartStopToken: identifies one start of a piece of work
 * (its id and generation), so the matching stop can be found.
 */
package unnamed;

public final class StartStopToken {
    public final WorkGenerationalId id;
    /** The same run id under the field name StopWorkTask reads (a.id is the work spec id). */
    public final RunId a;

    public StartStopToken(WorkGenerationalId id) {
        this.id = id;
        this.a = new RunId(id.workSpecId);
    }

    /** The work spec id of a run. */
    public static final class RunId {
        public final String id;

        RunId(String id) {
            this.id = id;
        }
    }
}
