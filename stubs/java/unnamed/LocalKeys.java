/*
 * Stand-in for a renamed Jetpack Compose class (CompositionLocal keys): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LocalKeys {
    public static Object CACHE;
}
