/*
 * Stand-in for a renamed Jetpack Compose class (TextUnit helpers: unit kinds array, same-unit check).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class UnsignedKt {
    public static final UnitKind[] UNIT_KINDS = null;
    public static boolean isSameUnitList(long p0, Object p1) { return false; }
}
