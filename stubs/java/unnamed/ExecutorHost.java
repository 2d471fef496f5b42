/*
 * Plain stand-in: replaces firebase delegating scheduled executor host (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ExecutorHost {
    public java.util.concurrent.ScheduledExecutorService pool;
}
