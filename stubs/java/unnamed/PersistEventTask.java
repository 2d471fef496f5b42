/*
 * GEN stand-in for PersistEventTask
 */
package unnamed;

public class PersistEventTask {

    public PersistEventTask(EventScheduler p0, TransportRequest p1, TransportEvent p2, int p3) {
    }

    protected PersistEventTask() {
    }
}
