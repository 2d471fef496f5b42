/*
 * Replaces a renamed Jetpack Compose interface (MonotonicFrameClock): a coroutine context element
 * whose submit runs a callback with the next frame's time and resumes the caller with its result.
 */
package unnamed;

public interface FrameClock extends CoroutineElement {
    default Object submit(Callback p0, ScopedComponent p1) { return null; }
}
