/*
 * Replaces the renamed kotlinx.coroutines.ChildHandle: the link from a child job to its parent.
 * childCancelled tells the parent that the child failed; dispose unlinks it.
 */
package unnamed;

public interface ParentHandle extends Entry {
    boolean childCancelled(Throwable cause);

    TaskNode getParent();
}
