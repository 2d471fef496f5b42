/*
 * Stand-in for a renamed Jetpack Compose class (compose Modifier.Node element in vector).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface NodeLink {
    NodeLink child = null;
    Object aggregateKindSet = null;
    Object kindSet = null;
    NodeLink parent = null;
    Object isAttached = null;
}
