/*
 * Replaces the renamed kotlinx.coroutines.channels BufferedChannel: a channel between coroutines.
 * capacity is RENDEZVOUS (0), CONFLATED (-1, keeps only the latest value), BUFFERED (-2, 64
 * values), UNLIMITED (Integer.MAX_VALUE) or a size; when the buffer is full, send suspends, or
 * the oldest or newest value is dropped, as the overflow policy says. receive suspends until a
 * value is there; after close, receivers get the remaining values and then the close cause.
 * Suspended senders and receivers wait as CancellableContinuation objects.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CancellationException;

public class ChannelSink {
    public static final int CONFLATED = -1;
    public static final int BUFFERED = -2;
    /** What awaitResult (receiveCatching) gives once the channel is closed and empty. */
    public static final NamedState CLOSED = new NamedState(9, "CLOSED");

    public final int capacity;
    public final int overflow;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<Object[]> senders = new ArrayDeque<>();
    private final ArrayDeque<CancellableContinuation> receivers = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;

    /** overflow: 0 suspend, 1 drop oldest, 2 drop latest (a BufferOverflow's ordinal). */
    public ChannelSink(int capacity, int overflow) {
        if (capacity == CONFLATED) {
            this.capacity = 1;
            this.overflow = 1;
        } else {
            this.capacity = capacity == BUFFERED ? 64 : capacity;
            this.overflow = overflow;
        }
    }

    public ChannelSink(int capacity, Enum overflow) {
        this(capacity, overflow == null ? 0 : overflow.ordinal());
    }

    /** Adds value without suspending; false when the channel is closed or (SUSPEND policy) full. */
    public final boolean trySend(Object value) {
        CancellableContinuation receiver;
        synchronized (this) {
            if (closed) {
                return false;
            }
            receiver = receivers.pollFirst();
            if (receiver == null) {
                if (buffer.size() < capacity) {
                    buffer.addLast(value);
                    return true;
                }
                if (overflow == 1 && capacity > 0) {
                    buffer.pollFirst();
                    buffer.addLast(value);
                    return true;
                }
                return overflow == 2;
            }
        }
        receiver.resume(value);
        return true;
    }

    /** Sends value, suspending while a SUSPEND channel is full. */
    public final Object send(Object value, SnapshotSource continuation) {
        if (trySend(value)) {
            return kotlin.Unit.INSTANCE;
        }
        CancellableContinuation waiter;
        synchronized (this) {
            if (closed) {
                throw CoroutineHandlers.sneaky(sendException());
            }
            waiter = new CancellableContinuation(1, CoroutineHandlers.intercepted(continuation));
            senders.addLast(new Object[] {waiter, value});
        }
        waiter.initCancellability();
        waiter.invokeOnCancellation((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) cause -> {
            synchronized (ChannelSink.this) {
                senders.removeIf(entry -> entry[0] == waiter);
            }
            return kotlin.Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    private Throwable sendException() {
        return closeCause != null ? closeCause : new IllegalStateException("Channel was closed");
    }

    /** Takes a value without suspending; CLOSED when closed and empty, null when empty. */
    private Object poll() {
        Object[] sender = null;
        Object value;
        synchronized (this) {
            if (!buffer.isEmpty()) {
                value = buffer.pollFirst();
                Object[] next = senders.pollFirst();
                if (next != null) {
                    buffer.addLast(next[1]);
                    sender = next;
                }
            } else if ((sender = senders.pollFirst()) != null) {
                value = sender[1];
            } else {
                return closed ? CLOSED : null;
            }
        }
        if (sender != null) {
            ((CancellableContinuation) sender[0]).resume(kotlin.Unit.INSTANCE);
        }
        return value;
    }

    /** receiveCatching: the next value, suspending while empty; CLOSED once closed and drained. */
    public final Object receiveCatching(SnapshotSource continuation) {
        Object value = poll();
        if (value != null) {
            return value;
        }
        CancellableContinuation waiter;
        synchronized (this) {
            value = poll();
            if (value != null) {
                return value;
            }
            waiter = new CancellableContinuation(1, CoroutineHandlers.intercepted(continuation));
            receivers.addLast(waiter);
        }
        waiter.initCancellability();
        waiter.invokeOnCancellation((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) cause -> {
            synchronized (ChannelSink.this) {
                receivers.remove(waiter);
            }
            return kotlin.Unit.INSTANCE;
        });
        return waiter.getResult();
    }

    public static Object awaitResult(ChannelSink channel, SnapshotSource continuation) {
        return channel.receiveCatching(continuation);
    }

    public final boolean close(Throwable cause) {
        CancellableContinuation[] waiting;
        Object[][] blocked;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            waiting = receivers.toArray(new CancellableContinuation[0]);
            receivers.clear();
            blocked = senders.toArray(new Object[0][]);
            senders.clear();
        }
        for (CancellableContinuation receiver : waiting) {
            receiver.resume(CLOSED);
        }
        for (Object[] sender : blocked) {
            ((CancellableContinuation) sender[0]).cancel(sendException());
        }
        return true;
    }

    public final void cancel(CancellationException cause) {
        close(cause != null ? cause : new CancellationException("Channel was cancelled"));
        synchronized (this) {
            buffer.clear();
        }
    }

    /** A receiver at the given global index was cancelled; the slot-based channel's bookkeeping. */
    public void handleCancelledReceiver(long globalIndex) {
    }

    public final synchronized boolean isEmpty() {
        return buffer.isEmpty() && senders.isEmpty();
    }
}
