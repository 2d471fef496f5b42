/*
 * Attachment bookkeeping of a screen's view model. The screen calls start (or restore/initialize,
 * the same step under the names its screens use) from onCreate; the first call reports a fresh
 * view model, later ones a view model that survived recreation. increment advances the
 * generation so that work started for an older screen instance can tell it is stale.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScreenSession {
    public final AtomicInteger attachCount = new AtomicInteger();
    public final AtomicInteger generation = new AtomicInteger();

    /**
     * Returns true when this is the first screen attached to the view model.
     */
    public final boolean start() {
        this.generation.incrementAndGet();
        return this.attachCount.getAndIncrement() == 0;
    }

    public final boolean restore() {
        return start();
    }

    public final boolean initialize() {
        return start();
    }

    public final int increment() {
        return this.generation.incrementAndGet();
    }

    public final boolean isCurrent(int value) {
        return this.generation.get() == value;
    }
}
