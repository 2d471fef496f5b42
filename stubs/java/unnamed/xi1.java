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

    public static MutableSharedFlow<Object> c(int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow);
    }
}
