/*
 * Stand-in for a renamed Jetpack Compose class (ItemArray): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ItemArray {
    public Object[] items;
}
