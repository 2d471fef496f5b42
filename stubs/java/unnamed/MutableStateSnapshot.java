/*
 * Stand-in for a renamed Jetpack Compose class (compose MutableSnapshot).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class MutableStateSnapshot extends StateSnapshot {
    public <R> R takeNested(Object p0, Object p1) { return null; }
    public StateSnapshot makeCurrent() { return null; }
    public void dispose() { }
    public Object apply() { return null; }
}
