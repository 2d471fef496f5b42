/*
 * Stand-in for a renamed Jetpack Compose class (drag-and-drop target in Android DragAndDrop manager): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface DragTarget {
}
