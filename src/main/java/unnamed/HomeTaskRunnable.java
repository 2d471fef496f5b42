/*
 * The task executeAsync hands to its executor: unless the future was cancelled meanwhile
 * (cancelled is non-zero), it runs block and completes the completer with the value, or with the
 * exception block throws. tag names the work for debugging.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class HomeTaskRunnable implements Runnable {
    public final Object owner;
    public final String tag;
    public final Supplier block;
    public final AtomicInteger cancelled;
    public final CompleterRef completer;

    public HomeTaskRunnable(Object owner, String tag, Supplier block, AtomicInteger cancelled, CompleterRef completer) {
        this.owner = owner;
        this.tag = tag;
        this.block = block;
        this.cancelled = cancelled;
        this.completer = completer;
    }

    @Override
    public final void run() {
        if (cancelled.get() != 0) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable failure) {
            completer.setException(failure);
        }
    }
}
