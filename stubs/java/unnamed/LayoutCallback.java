/*
 * Stand-in for a renamed Jetpack Compose class (merged lambda for spacedBy arrangement alignment): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutCallback {
    public LayoutCallback(int p0) {
    }
}
