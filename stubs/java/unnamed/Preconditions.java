/*
 * Stand-in for a renamed Jetpack Compose class (Compose runtime/immutable-collections precondition throw helpers).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class Preconditions {
    public static void fail(Object p0) { }
    public static void throwIllegalArgument(Object p0) { }
}
