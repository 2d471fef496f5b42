/*
 * Stand-in for a renamed Jetpack Compose class (pooling container listener key): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ListenerKey {
    public ListenerKey(int p0) {
    }
}
