/*
 * Hands out increasing ids for the font requests, so each pending request has its own id.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestIdGenerator {
    private final AtomicInteger last = new AtomicInteger();

    public RequestIdGenerator() {
    }

    public int next() {
        return last.incrementAndGet();
    }
}
