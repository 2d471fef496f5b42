/*
 * Stand-in for a renamed Jetpack Compose class (CompositionImpl created for compose host): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ConnectionInfo {
    public ConnectionInfo(ConnectionListener p0, RootAdapter p1) {
    }
    public void accept(Object p0) {}
    public void complete(Object p0) {}
    public void update(Object p0) {}
}
