/*
 * Replaces statics R8 merged into one renamed class: kotlinx.coroutines' checkParallelism (f), and
 * Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) factory (p), a stand-in like the
 * other Compose constraint helpers (the host view composes nothing). Its thread-context helpers
 * V, E and c, used only by AppUiHelper.kt, are not here: they are
 * ObfuscatedHelpers.updateThreadContext, restoreThreadContext and NO_THREAD_ELEMENTS, still pending.
 */
package unnamed;

public final class yn2 {
    private yn2() {
    }

    /** A dispatcher's parallelism must be at least 1. */
    public static void f(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** Compose Constraints; the stand-in packs nothing, as ConstraintsPacker does. */
    public static long p(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsPacker.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
