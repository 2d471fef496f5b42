/*
 * Stand-in for a renamed Jetpack Compose class (default state singleton): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DefaultState {
    public static Object INSTANCE = new Object();
}
