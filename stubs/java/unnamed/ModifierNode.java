/*
 * Stand-in for a renamed Jetpack Compose class (compose Modifier.Node element).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface ModifierNode {
    int kindSet = 0;
    ModifierNode child = null;
    int aggregateMask = 0;
    ModifierNode next = null;
    int kindMask = 0;
    NodeCoordinator nodeCoordinator = null;
    int aggregateKindSet = 0;
    ModifierNode sibling = null;
    default <R> R measureInLookahead(Object p0, Object p1, long p2) { return null; }
    default boolean getShouldAutoInvalidate() { return false; }
    default boolean getShouldClip() { return false; }
    default boolean usesLayerClip() { return false; }
    default boolean isStatic() { return false; }
    default void applyParams(ParamsScope p0) { }
    default Object measure(LayoutHost p0, MeasureContext p1, long p2) { return null; }
    default MeasureResult measure(LayoutHost p0, ParentViewHolder p1, long p2) { return null; }
    default boolean canScrollForward() { return false; }
    default boolean canScrollBackward() { return false; }
    default void applySemanticsProperties(SemanticsPropertyReceiver p0) { }
    default boolean isScrollable() { return false; }
    default boolean shouldRemeasure() { return false; }
    default Object traverseKey() { return null; }
}
