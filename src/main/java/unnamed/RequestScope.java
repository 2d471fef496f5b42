package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A request generation counter: each new request of a kind takes the next token, and a reply is
 * used only while its token is still the latest (a newer request makes older replies stale).
 */
public final class RequestScope {
    public final AtomicLong counter = new AtomicLong();

    /** Starts a new request and returns its token. */
    public long next() {
        return counter.incrementAndGet();
    }

    /** True while token belongs to the latest request. */
    public boolean isCurrent(long token) {
        return counter.get() == token;
    }

    /** Makes every token handed out so far stale, so no pending reply is applied. */
    public void clear() {
        counter.incrementAndGet();
    }

    /** Same as isCurrent. */
    public boolean compareCount(long token) {
        return isCurrent(token);
    }
}
