/*
 * Stand-in for a renamed Jetpack Compose class (Compose root drag-and-drop node).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RootDragNode {
    public Object counter;
    public <R> R onStarted() { return null; }
    public <R> R onDrop() { return null; }
    public void onMoved(TaggedHolder event) { }
    public void onEntered() { }
    public void onExited() { }
}
