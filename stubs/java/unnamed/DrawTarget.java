/*
 * Stand-in for a renamed Jetpack Compose class (DrawTarget): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawTarget {
    public Object owner;
    public Object getLayoutDirection() { return null; }
}
