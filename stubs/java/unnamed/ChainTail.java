/*
 * Stand-in for a renamed Jetpack Compose class (tail node of compose modifier NodeChain): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ChainTail extends NodeLink {
}
