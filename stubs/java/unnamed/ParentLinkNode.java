/*
 * Replaces the renamed kotlinx.coroutines.ChildHandleNode: installed on the parent job; when the
 * parent cancels it cancels the child, and the child reports its own failure through
 * childCancelled. getRoot is the parent job.
 */
package unnamed;

public final class ParentLinkNode extends JobListenerNode implements ParentHandle, ChildLink {
    public final TaskNode child;

    public ParentLinkNode(TaskNode parent, TaskNode child) {
        this.job = parent;
        this.child = child;
    }

    public TaskNode getRoot() {
        return job;
    }

    @Override
    public TaskNode getParent() {
        return job;
    }

    @Override
    public boolean isOnCancelling() {
        return true;
    }

    @Override
    public void handleException(Throwable cause) {
        child.parentCancelled(job);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return job.childCancelled(cause);
    }
}
