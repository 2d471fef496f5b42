/*
 * Stand-in for a renamed Jetpack Compose class (compose Modifier).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface Modifier2 {
    default Object fold(BinaryFunction p0, Object p1) { return null; }
    default boolean any(Callback p0) { return false; }
    default Modifier2 then(Modifier2 p0) { return this; }
}
