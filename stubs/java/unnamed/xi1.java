/*
 * Plain stand-in: replaces androidx.arch.core TaskExecutor base (merged statics) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class xi1 {
    /**
     * Compose's monotonicFrameClock of a coroutine context (t), merged in here by R8. Nothing is
     * drawn in this app, so the clock gives each frame request the current time at once (q).
     */
    public static FrameClockStandIn t(Object context) {
        return FrameClockStandIn.INSTANCE;
    }

    public static final class FrameClockStandIn {
        static final FrameClockStandIn INSTANCE = new FrameClockStandIn();

        /** withFrameNanos: runs onFrame with the current time and gives its result. */
        public Object q(kotlin.jvm.functions.Function1<Object, Object> onFrame) {
            return onFrame.invoke(System.nanoTime());
        }
    }
}
