/*
 * Stand-in for a renamed Jetpack Compose class (nested scroll connection/dispatcher state).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SpacingState {
    public long position;
    public ValueMapper2 listener;
    public SuggestionsHelpers3 onPinchFactorChanged;
    public FloatSpline spreadAround;
    public Object immediate;
    public Object dispatcher;
    public ValueMapper2 continuation;
    public static <R> R resumeSuspend(Object p0, Object p1, Object p2) { return null; }
}
