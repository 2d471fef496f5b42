/*
 * Stand-in for a renamed Jetpack Compose class (holder of a CompositionLocal): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DynamicLocalHolder {
    public static DynamicLocal local;
}
