/*
 * Plain stand-in: replaces androidx.arch.core TaskExecutor base (merged statics) (renamed library code);
 * only the members its callers use, with empty or default answers. c is kotlinx's
 * MutableSharedFlow(replay 0, extra buffer, overflow policy), as Compose's interaction source makes it.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class xi1 {
    /**
     * Compose's monotonicFrameClock of a coroutine context (t), merged in here by R8. Nothing is
     * drawn in this app, so the clock gives each frame request the current time at once (q).
     */
    public static FrameClockStandIn t(Object context) {
        return FrameClockStandIn.INSTANCE;
    }

    public static MutableSharedFlow<Object> c(int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow);
    }

    public static final class FrameClockStandIn {
        static final FrameClockStandIn INSTANCE = new FrameClockStandIn();

        /** withFrameNanos: runs onFrame with the current time and gives its result. */
        public Object q(kotlin.jvm.functions.Function1<Object, Object> onFrame) {
            return onFrame.invoke(System.nanoTime());
        }
    }
}
