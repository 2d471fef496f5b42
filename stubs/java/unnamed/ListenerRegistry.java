/*
 * Stand-in for a renamed Jetpack Compose class (snapshot global write observers registry): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ListenerRegistry {
    public static Object LOCK = new Object();
    public static java.util.List listeners = new java.util.ArrayList();
}
