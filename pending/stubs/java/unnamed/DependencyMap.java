/*
 * Stand-in for a renamed Jetpack Compose class (DependencyMap): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class DependencyMap {
    public long[] control;
    public Object[] keys;
    public int[] values;
}
