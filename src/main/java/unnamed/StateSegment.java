/*
 * A fixed-size segment of a channel's slot storage, where each slot keeps an element and a state
 * in adjacent cells of one AtomicReferenceArray. resumeAt takes an index that also encodes the
 * side: indexes of SEGMENT_SIZE or more are on the send side. It moves the slot's waiter to an
 * interrupted state, clears the element, and tells the channel when a receiver was cancelled.
 * casState is what makes this work when other threads update the same slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class StateSegment extends QueueItem {

    public final ChannelSink channel;

    // Two entries per slot: the element at index * 2 and its state at index * 2 + 1.
    public final AtomicReferenceArray slots;

    public StateSegment(long segmentId, StateSegment prev, ChannelSink channel, int pointers) {
        super(segmentId, prev, pointers);
        this.channel = channel;
        this.slots = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int segmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void resumeAt(int index, CoroutineContext2 context) {
        // The index SEGMENT_SIZE + 3 means send-side slot 3.
        boolean send = index >= ChannelSymbols.SEGMENT_SIZE;
        if (send) {
            index -= ChannelSymbols.SEGMENT_SIZE;
        }
        slots.get(index * 2);
        while (true) {
            final Object state = this.getState(index);
            // Only a slot still holding a waiter is changed to an interrupted state; other states
            // either end the call, are retried, or are reported.
            if (!(state instanceof SegmentWaiter) && !(state instanceof WaiterHolder)) {
                if (state == ChannelSymbols.INTERRUPTED_SEND || state == ChannelSymbols.INTERRUPTED_RECEIVE) {
                    // The slot was interrupted already, so only the element is cleared; neither
                    // the side's state nor the channel is touched again.
                    this.setElement(index, null);
                    if (send) {
                        this.channel.getClass();
                        return;
                    }
                } else {
                    // Another party is resuming this slot, so the loop reads the state again until
                    // it settles.
                    if (state == ChannelSymbols.RESUMING_BY_EXPAND_BUFFER || state == ChannelSymbols.RESUMING_BY_RECEIVER) {
                        continue;
                    }
                    if (state == ChannelSymbols.DONE_RECEIVE || state == ChannelSymbols.BUFFERED || state == ChannelSymbols.CHANNEL_CLOSED) {
                        return;
                    }
                    ErrorReporter.fail(state, "unexpected state: ");
                    return;
                }
            } else {
                // If another thread changed the state first, the loop rereads it and decides
                // again.
                if (!this.casState(index, state, send ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RECEIVE)) {
                    continue;
                }
                this.setElement(index, null);
                // The channel is notified only for a cancelled receiver, which is when the index
                // is below SEGMENT_SIZE.
                this.cleanupSlot(index, !send);
                if (!send) {
                    return;
                }
                this.channel.getClass();
                return;
            }
            break;
        }
    }

    public final boolean casState(int index, Object expected, Object update) {
        int stateIndex = index * 2 + 1;
        AtomicReferenceArray slots;
        do {
            slots = this.slots;
            // Retries while the cell still holds the expected value, and returns false only once
            // it holds something else.
            if (slots.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (slots.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int index) {
        return slots.get(index * 2 + 1);
    }

    public final void cleanupSlot(int index, boolean notifyChannel) {
        if (notifyChannel) {
            ChannelSink channel = this.channel;
            channel.getClass();
            long size = ChannelSymbols.SEGMENT_SIZE;
            // Converts to a channel-wide position; if SEGMENT_SIZE were 32, slot 5 of segment 2
            // would be reported as 69.
            channel.handleCancelledReceiver(id * size + index);
        }
        // Runs after any channel notification, whatever the side.
        onSlotCleaned();
    }

    public final void setElement(int index, Object value) {
        slots.set(index * 2, value);
    }

    public final void setState(int index, Object value) {
        slots.set(index * 2 + 1, value);
    }
}
