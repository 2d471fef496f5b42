/*
 * Stand-in for a renamed Jetpack Compose class (MonotonicFrameClock interface): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface FrameClock {
    default Object fold(Object p0, BinaryFunction p1) { return null; }
    default ScrollListener getKey() { return null; }
    default ContextElement get(ScrollListener p0) { return null; }
    default CoroutineContext2 minusKey(ScrollListener p0) { return null; }
    default CoroutineContext2 plus(CoroutineContext2 p0) { return null; }
    default Object submit(Callback p0, ScopedComponent p1) { return null; }
}
