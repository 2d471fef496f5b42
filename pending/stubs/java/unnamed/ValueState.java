/*
 * Stand-in for a renamed Jetpack Compose class (static value holder of CompositionLocal state).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ValueState implements StateSource {
    public Object value;
    public ValueState() {
    }
    public ValueState(Object p0) {
    }
    public SuspendStep getFlow() { return null; }
    public Object execute(BinaryFunction p0, IndexedNode p1) { return null; }
}
