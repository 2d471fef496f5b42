/*
 * Stand-in for a renamed Jetpack Compose class (LayoutManager): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutManager {
    public Object layoutState;
    public long getOffset(long p0) { return 0; }
}
