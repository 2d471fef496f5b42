/*
 * Stand-in for a renamed Jetpack Compose class (compose snapshot mutable state interface).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface MutableConfigurationState {
    Object head = null;
    q92 w92 = null;
    default Object getValue() { return null; }
}
