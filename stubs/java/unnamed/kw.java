/*
 * Replaces statics R8 merged into one renamed class: kotlinx.coroutines' launch (p) and
 * androidx.core's async main-thread Handler (h). The app's coroutine blocks are callback-driven
 * and never suspend, so launch runs the block at once on the calling thread, as launch does with an
 * immediate dispatcher until the first suspension.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class kw {
    private kw() {
    }

    /** launch(scope, context, start, block): runs block(scope, continuation) now; no Job is kept. */
    public static Object p(Object scope, Object context, Object start, Object block, int defaultsMask) {
        ((kotlin.jvm.functions.Function2) block).invoke(scope, null);
        return null;
    }

    /** Compose's AnimationVector.copy (ManagedTask); the stand-in vector holds nothing, so a fresh one. */
    public static gb g(gb vector) {
        return new gb();
    }

    /** A Handler on the looper whose messages are not subject to vsync barriers (API 28+). */
    public static Handler h(Looper looper) {
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }
}
