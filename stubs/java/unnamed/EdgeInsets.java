/*
 * Stand-in for a renamed Jetpack Compose class (EdgeInsets): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class EdgeInsets {
    public Object keys;
    public Object values;
}
