/*
 * Stand-in for a renamed Jetpack Compose class (compose LayoutNode measure state).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class MeasureState {
    public Object pendingCount;
    public Object measurePending;
    public Object layoutPending;
    public Object delegate;
}
