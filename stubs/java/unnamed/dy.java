/*
 * Stand-in for a renamed Jetpack Compose class (Compose operation argument container): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class dy {
    public Object b(int p0) { return null; }
    public Object c(int p0) { return null; }
}
