/*
 * Stand-in for a renamed Jetpack Compose class (LruCache for font loading): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BoundedCache {
    public Object get(FontKey p0) { return null; }
    public void put(FontKey p0, LoadedFont p1) {}
    public void remove(FontKey p0) {}
}
