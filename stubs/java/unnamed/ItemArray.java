/*
 * Stand-in for a renamed Jetpack Compose class (MutableVector of modifier elements in node-chain diff): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ItemArray {
    public Object[] items;
}
