/*
 * Replaces the renamed kotlinx UndispatchedMarker: a context element marking a coroutine started
 * undispatched, so its thread context is restored by the coroutine itself.
 */
package unnamed;

public final class UndispatchedMarker implements CoroutineElement {
    public static final ScrollListener KEY = new ScrollListener() {
    };
    public static final UndispatchedMarker INSTANCE = new UndispatchedMarker();

    @Override
    public ScrollListener getKey() {
        return KEY;
    }
}
