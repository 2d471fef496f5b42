/*
 * Stand-in for a renamed Jetpack Compose class (composition local default provider): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DefaultLocalProvider {
    public static Object INSTANCE = new Object();
}
