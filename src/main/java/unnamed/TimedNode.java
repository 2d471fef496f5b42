/*
 * Base class for a singly linked chain of time-stamped nodes; subclasses define how a node splits
 * at a time and links another node after itself.
 */
package unnamed;

public abstract class TimedNode {

    public TimedNode next;
    public long time;

    public TimedNode(long time) {
        this.time = time;
    }

    public abstract TimedNode splitAt(long time);

    public abstract void insertAfter(TimedNode node);
}
