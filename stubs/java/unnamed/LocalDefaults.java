/*
 * Stand-in for a renamed Jetpack Compose class (CompositionLocal read from modifier node): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LocalDefaults {
    public static Object INSTANCE = new Object();
}
