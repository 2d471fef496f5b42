/*
 * Stand-in for a renamed Jetpack Compose class (compose node/component interface (DelegatableNode-like)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface Component {
}
