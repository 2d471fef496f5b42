/*
 * Stand-in for Firebase messaging's topic sync task: queued subscribe/unsubscribe
 * operations; a sync completes them all at once, as no remote topic service exists here.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public class TopicSyncer {
    public final Queue<Object> pendingOperations = new ArrayDeque<>();
    public boolean syncing;

    public void scheduleSync(long delayMillis) {
        synchronized (this) {
            syncing = true;
        }
        synchronized (pendingOperations) {
            pendingOperations.clear();
        }
        synchronized (this) {
            syncing = false;
        }
    }
}
