/*
 * Replaces the renamed androidx.concurrent-futures AbstractResolvableFuture: a future completed
 * once by set/setException/cancel; describe adds the pending state's description to toString.
 */
package unnamed;

public abstract class AbstractDescription extends WorkFuture {
    public String describe() {
        return null;
    }

    @Override
    public String toString() {
        String pending = isDone() ? null : describe();
        return super.toString() + "[status=" + (isDone() ? (isCancelled() ? "CANCELLED" : "DONE") : "PENDING")
                + (pending != null ? ", info=[" + pending + "]" : "") + ']';
    }
}
