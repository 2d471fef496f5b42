/*
 * Stand-in for a renamed Jetpack Compose class (layer interface implemented by ViewLayer-like View (guess)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface DrawNode {
}
