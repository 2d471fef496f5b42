/*
 * Plain stand-in: replaces datatransport persist event task (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class PersistEventTask {

    public PersistEventTask(EventScheduler p0, TransportRequest p1, TransportEvent p2, int p3) {
    }

    protected PersistEventTask() {
    }
}
