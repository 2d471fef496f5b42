/*
 * Stand-in for a renamed Jetpack Compose class (pointer input/density-aware result scope): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class InputScopeOwner {
    public java.util.ArrayList<Object> handlers;
    public Object lock;
    public long floatToPacked(float p0) { return 0; }
    public float getDensity() { return 0f; }
    public float getFontScale() { return 0f; }
}
