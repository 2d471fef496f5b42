/*
 * Stand-in for a renamed Jetpack Compose class (BringIntoViewNode): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class BringIntoViewNode {
    public ScrollIntoViewNode scrollNode;
}
