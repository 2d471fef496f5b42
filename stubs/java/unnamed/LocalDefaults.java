/*
 * Stand-in for a renamed Jetpack Compose class (CompositionLocal read from modifier node): only the members the
 * app's files use; it does no drawing, layout or composing work.
 * The same helpers as DefaultLocalProvider, which holds them.
 */
package unnamed;

public final class LocalDefaults extends DefaultLocalProvider {
    private LocalDefaults() {
    }
}
