/*
 * Replaces the renamed holder of a WorkManager log tag ("EnqueueRunnable").
 */
package unnamed;

public final class EnqueueHelper {
    public static final String TAG = WorkLogger.tagWithPrefix("EnqueueRunnable");

    private EnqueueHelper() {
    }

    /**
     * Stores the chain's work (EnqueueRunnable.addToDatabase): under a unique name with KEEP,
     * nothing is added while unfinished work of that name exists; other policies cancel that work
     * first. Work whose prerequisites are unfinished starts BLOCKED. Returns whether anything was
     * stored and so needs scheduling.
     */
    public static boolean addToDatabase(WorkChain chain) {
        WorkManagerCore workManager = chain.workManager;
        WorkDatabase db = workManager.database;
        if (chain.name != null) {
            java.util.List<String> existing = db.g().getUnfinishedWorkWithName(chain.name);
            if (!existing.isEmpty()) {
                if (chain.policy == ExistingPolicy.KEEP) {
                    return false;
                }
                for (String id : existing) {
                    CeremonyHelper.cancelWork(workManager, id);
                }
            }
        }
        java.util.HashSet prerequisites = WorkChain.prerequisiteIds(chain);
        boolean blocked = false;
        for (Object id : prerequisites) {
            WorkState state = db.g().getState((String) id);
            if (state != WorkState.SUCCEEDED) {
                blocked = true;
            }
        }
        long now = System.currentTimeMillis();
        for (IdentifiedRequest request : chain.work) {
            DeleteArgs spec = request.workSpec;
            spec.state = blocked ? ItemRecord.BLOCKED : ItemRecord.ENQUEUED;
            spec.lastEnqueueTime = now;
            db.g().insert(spec);
            for (Object prerequisite : prerequisites) {
                db.b().insert(spec.id, (String) prerequisite);
            }
            for (Object tag : request.tags) {
                db.h().insert((String) tag, spec.id);
            }
            if (chain.name != null) {
                db.n().insert(chain.name, spec.id);
            }
        }
        return !chain.work.isEmpty();
    }
}
