/*
 * Stand-in for a renamed Jetpack Compose class (Composer interface): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposeScope extends ComposeScopeImpl {
}
