/*
 * Replaces the renamed Job() created for a worker's run (a plain job; see ChainEnd).
 */
package unnamed;

public final class WorkerJob extends ChainEnd {
    public WorkerJob() {
        super(null);
    }
}
