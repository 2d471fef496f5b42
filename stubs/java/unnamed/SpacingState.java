/*
 * Stand-in for a renamed Jetpack Compose class (nested scroll connection/dispatcher state).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SpacingState {
    public long position;
    public ValueMapper2 listener;
    public Callback onPinchFactorChanged;
    public FloatSpline spreadAround;
    public Object immediate;
    public Dispatcher dispatcher;
    /** The nested scroll dispatcher: scopeSupplier gives the coroutine scope of the attached node. */
    public static class Dispatcher {
        public Object scopeSupplier;
    }
    public ValueMapper2 continuation;
    public static <R> R resumeSuspend(Object p0, Object p1, Object p2) { return null; }
}
