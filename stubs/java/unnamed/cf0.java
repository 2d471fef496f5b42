/*
 * Replaces the renamed kotlinx DispatchedTask as queued on an event loop: a task to run there.
 */
package unnamed;

public class cf0 implements Runnable {
    public final Runnable task;

    public cf0(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
