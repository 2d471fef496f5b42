/*
 * Numbers the requests of one kind on a screen, so only the answer to the latest one is applied.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestTracker {
    public final AtomicLong counter = new AtomicLong();

    /** The number of a new request; every earlier number stops being the latest. */
    public long next() {
        return counter.incrementAndGet();
    }

    public boolean isLatest(long requestId) {
        return counter.get() == requestId;
    }
}
