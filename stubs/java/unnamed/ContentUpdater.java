/*
 * Stand-in for a renamed Jetpack Compose class (recompose scope update lambda): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ContentUpdater {
    public ContentUpdater(ComposeHostView p0, int p1) {
    }
}
