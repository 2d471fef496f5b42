/*
 * Stand-in for firebase-common's DelegatingScheduledExecutorService runnable: each scheduled
 * run of the task goes to the host's delegate executor (kind is the shipped build's case number:
 * 0 fixed rate, 2 fixed delay).
 */
package unnamed;

public class ScheduledRunnable implements Runnable {
    public final Object host;
    public final Runnable task;
    public final Object completer;
    public final int kind;

    public ScheduledRunnable(Object host, Runnable task, Object completer, int kind) {
        this.host = host;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
