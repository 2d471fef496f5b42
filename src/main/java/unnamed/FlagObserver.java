/*
 * Links an observer to a LiveDataHolder and keeps the holder's activeCount in step with this
 * observer's active flag. setActive changes the count only when the flag actually flips, guards
 * the update with the holder's dispatching flag, and dispatches to the observer only after
 * activation.
 */
package unnamed;

public final class FlagObserver {
    public boolean active;
    public final ContentInfo2 observer;
    public int index;
    public final LiveDataHolder tracker;

    public FlagObserver(LiveDataHolder liveDataHolder, ContentInfo2 contentInfo2) {
        this.tracker = liveDataHolder;
        this.index = -1;
        this.observer = contentInfo2;
    }

    /**
     * Repeated calls with the current value do nothing, so the count moves at most once per real
     * transition.
     */
    public final void setActive(boolean value) {
        if (value != this.active) {
            this.active = value;
            // Activation adds 1 and deactivation subtracts 1; for example, two active observers
            // give activeCount 2.
            int delta = value ? 1 : -1;
            LiveDataHolder liveDataHolder = this.tracker;
            int previous = liveDataHolder.activeCount;
            liveDataHolder.activeCount = delta + previous;
            // The dispatching flag keeps a nested call from entering this loop while another is
            // running, and it is cleared on both normal exit and exception.
            if (!liveDataHolder.dispatching) {
                liveDataHolder.dispatching = true;
                // Re-read the count until it stops changing.
                while (true) {
                    try {
                        int current = liveDataHolder.activeCount;
                        if (previous == current) {
                            liveDataHolder.dispatching = false;
                            break;
                        } else {
                            previous = current;
                        }
                    } catch (Throwable th) {
                        liveDataHolder.dispatching = false;
                        throw th;
                    }
                }
            }
            // Only an observer that is now active is dispatched to; deactivation just lowers the
            // count.
            if (this.active) {
                liveDataHolder.dispatch(this);
            }
        }
    }
}
