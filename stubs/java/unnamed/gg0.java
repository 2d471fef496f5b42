/*
 * Stand-in for a renamed Jetpack Compose class (gg0): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class gg0 {
    public Object placement;
    public long size;
}
