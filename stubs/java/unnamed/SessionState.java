/*
 * Stand-in for a renamed Jetpack Compose class (modifier node state with pending request, semantics invalidation).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SessionState {
    public Object pendingRequest;
}
