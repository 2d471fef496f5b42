/*
 * Stand-in for a renamed Jetpack Compose class (keys/values float parameter map on layout node): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EdgeInsets {
    public Object keys;
    public Object values;
}
