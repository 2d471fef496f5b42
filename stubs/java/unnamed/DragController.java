/*
 * Stand-in for a renamed Jetpack Compose class (DraggableState interface): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface DragController {
    default float dispatchDelta(float p0) { return 0f; }
    default Object drag(SimpleExecutor p0, DragBlock p1, BaseContinuation p2) { return null; }
    default boolean isAnimating() { return false; }
    default boolean isDragging() { return false; }
    default boolean isScrollInProgress() { return false; }
}
