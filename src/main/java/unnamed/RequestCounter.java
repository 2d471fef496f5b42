/*
 * Numbers a screen's requests so only the answer to the latest one is applied: increment starts a
 * new request and returns its number, isCurrent tells whether a number is still the latest.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestCounter {
    public final AtomicLong counter = new AtomicLong();

    public final long increment() {
        return this.counter.incrementAndGet();
    }

    public final boolean isCurrent(long value) {
        return this.counter.get() == value;
    }
}
