/*
 * Plain stand-in: replaces firebase-common DelegatingScheduledExecutorService (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class DelegatingScheduler {
    public java.util.concurrent.ScheduledExecutorService executor;
}
