/*
 * Stand-in for a renamed Jetpack Compose class (key event handler lambda of key input node): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FocusKeyHandler {
    public Object invoke(KeyEventWrapper p0) { return null; }
}
