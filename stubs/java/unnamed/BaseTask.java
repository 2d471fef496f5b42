/*
 * Replaces the renamed kotlinx.coroutines.scheduling.Task: a Runnable with the time it was
 * submitted (delay) and whether it may block.
 */
package unnamed;

public abstract class BaseTask implements Runnable {
    public long delay;
    public boolean blocking;

    public BaseTask(long delay, boolean blocking) {
        this.delay = delay;
        this.blocking = blocking;
    }
}
