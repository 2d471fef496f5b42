/*
 * Stand-in for a renamed Jetpack Compose class (empty alignment lines map for layout): only the members the
 * app's files use; it does no drawing, layout or composing work.
 * The same helpers as DefaultLocalProvider, which holds them.
 */
package unnamed;

public final class EmptyAlignmentLines extends DefaultLocalProvider {
    private EmptyAlignmentLines() {
    }
}
