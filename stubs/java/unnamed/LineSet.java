/*
 * Stand-in for a renamed Jetpack Compose class (text layout lines): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LineSet {
    public int count;
    public Object entries;
    public void ensureLoaded(int p0) {}
}
