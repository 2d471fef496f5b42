/*
 * Stand-in for a renamed Jetpack Compose class (mutableStateOf wrapper with default policy).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class StateHelpers {
    public StateHelpers() {
    }
    public static <R> R wrapWithDefault(Object p0) { return null; }
}
