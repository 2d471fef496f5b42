/*
 * Stand-in for a renamed Jetpack Compose class (Interaction marker interface (focus/hover events)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface Listener {
}
