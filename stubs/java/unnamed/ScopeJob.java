/*
 * Replaces the renamed kotlinx SupervisorJobImpl: a job whose children fail without cancelling it
 * or their siblings.
 */
package unnamed;

public final class ScopeJob extends ChainEnd implements SupervisorHandle {
    public ScopeJob(JobHandle parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
