/*
 * GEN stand-in for TopicSyncer
 */
package unnamed;

public class TopicSyncer {
    public Object pendingOperations;
    public boolean syncing;

    public void scheduleSync(long p0) {
    }
}
