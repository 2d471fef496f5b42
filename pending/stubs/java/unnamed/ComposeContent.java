/*
 * Stand-in for a renamed Jetpack Compose class (ComposeContent): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ComposeContent {
    public ComposeContent(int p0, boolean p1, unnamed.ContentLambda p2) {
    }
}
