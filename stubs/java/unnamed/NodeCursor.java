/*
 * Stand-in for a renamed Jetpack Compose class (compose node cursor for range collection).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeCursor {
    public Object position;
    public <R> R indexOf(Object p0) { return null; }
}
