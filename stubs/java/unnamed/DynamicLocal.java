/*
 * Stand-in for a renamed Jetpack Compose class (CompositionLocal (LocalConfiguration)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DynamicLocal {
    public DynamicLocal(MultiActionFunction p0) {
    }
    public CompoundButtonTinter provides(android.content.res.Configuration p0) { return null; }
    public CompoundButtonTinter provides(boolean p0) { return null; }
    public CompoundButtonTinter provides(Object value) {
        return null;
    }
    public DynamicLocal(Object key) {
    }
}
