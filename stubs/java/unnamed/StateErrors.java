/*
 * Stand-in for a renamed Jetpack Compose class (precondition/illegal-state throw helpers).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class StateErrors {
    public static void fail(Object p0) { }
    public static <R> R throwIllegalState(Object p0) { return null; }
}
