/*
 * Stand-in for a renamed Jetpack Compose class (draggable DragEvent base (start/stop)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Key3 {
}
