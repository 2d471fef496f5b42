/*
 * Stand-in for a renamed Jetpack Compose class (modifier NodeChain owning the modifier-list differ): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DiffHost {
}
