/*
 * Replaces merged renamed statics: Channel(capacity) (createChannel, see ChannelFactory);
 * WorkManager's launchFuture, which runs a suspending block as a coroutine in the given context
 * and returns a future of its result (cancelling the future cancels the coroutine); and Compose's
 * sp, which packs a size in sp as a TextUnit (unit type 1 in the upper 32 bits, the float's bits
 * below).
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class UnitsKt {
    private UnitsKt() {
    }

    public static ChannelSink createChannel(int capacity, int mask, Object overflow) {
        return ChannelFactory.createChannel(capacity, mask, overflow);
    }

    public static ResultFuture launchFuture(CoroutineContext context, BinaryFunction block) {
        CompleterRef completer = new CompleterRef();
        ResultFuture future = new ResultFuture(completer);
        CoroutineDispatcher_Job job = new CoroutineDispatcher_Job(context, true) {
            @Override
            public void onCompleted(Object state) {
                if (state instanceof CompletedWithError) {
                    Throwable cause = ((CompletedWithError) state).cause;
                    if (cause instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(cause);
                    }
                } else {
                    completer.set(state);
                }
            }

            @Override
            public boolean handleJobException(Throwable exception) {
                return true;
            }
        };
        future.delegate.addListener(() -> {
            if (future.delegate.isCancelled()) {
                job.cancel(null);
            }
        }, Runnable::run);
        job.start(CoroutineStart.DEFAULT, job, block);
        return future;
    }

    /** The owner of a layout node (Compose's requireOwner). */
    public static Object getHoverOwner(AdItem node) {
        return node.owner;
    }

    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
