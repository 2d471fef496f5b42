/*
 * Stand-in for a renamed Jetpack Compose class (compose Measurable interface).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface MeasureContext {
    default PlacedItem measureWith(long p0) { return null; }
    default PackedSizeState measure(long p0) { return null; }
    default void placeAt(long p0, float p1, Callback p2) { }
    default AdItem getOuterNode() { return null; }
    default NodeScope getScope() { return null; }
    default LayoutHost getChildDelegate() { return null; }
    default LayoutHost getParentDelegate() { return null; }
    default boolean hasMeasureResult() { return false; }
    default LayoutDirection getLayoutDirection() { return null; }
    default void remeasureAtPosition() { }
    default boolean isLookingAhead() { return false; }
    default MeasureResult getMeasureResult() { return null; }
    default float getDensity() { return 0f; }
    default float getFontScale() { return 0f; }
    default Object getParentData() { return null; }
    default long getPosition() { return 0L; }
    default PackedSizeState measure(Object p0) { return null; }
}
