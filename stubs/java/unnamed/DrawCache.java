/*
 * Stand-in for a renamed Jetpack Compose class (draw cache holder (CacheDrawScope)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawCache {
    public SnapshotStack stack;
    public DrawState state;
    public long center() { return 0; }
}
