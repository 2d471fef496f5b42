/*
 * Stand-in for a renamed Jetpack Compose class (State interface (read-only state value)).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface StateType {
}
