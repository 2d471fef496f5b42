/*
 * Stand-in for a renamed Jetpack Compose class (DelegatingNode): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DelegateNode extends NodeLink {
    public NodeLink delegate;
    public NodeLink getFirstDelegate() { return delegate; }
}
