/*
 * Replaces the renamed kotlin intercepted() helper: the dispatcher-intercepted form of a frame.
 */
package unnamed;

public final class Page {
    private Page() {
    }

    public static SnapshotSource interceptedOf(SnapshotSource continuation) {
        return NavigationHelper.interceptedContinuation(continuation);
    }
}
