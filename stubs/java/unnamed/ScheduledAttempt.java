/*
 * Plain stand-in: replaces Datatransport next-attempt record (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ScheduledAttempt {
    public final long nextAttemptMillis;
    public final TransportTarget target;

    public ScheduledAttempt(long nextAttemptMillis, TransportTarget target) {
        this.nextAttemptMillis = nextAttemptMillis;
        this.target = target;
    }
}
