/*
 * Stand-in for a renamed Jetpack Compose class (Bounds): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class Bounds {
    public Bounds translate(long p0) { return null; }
}
