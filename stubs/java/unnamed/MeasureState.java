/*
 * Stand-in for a renamed Jetpack Compose class (compose LayoutNode measure state).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class MeasureState {
    public int pendingCount;
    public boolean measurePending;
    public boolean layoutPending;
    public Delegate delegate;

    /** The measure-pass delegate whose pending work flush settles; nothing composes, so none is pending. */
    public static class Delegate {
        public void flush() {
        }
    }
}
