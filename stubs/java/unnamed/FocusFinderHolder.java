/*
 * Stand-in for a renamed Jetpack Compose class (thread-local FocusFinder compat): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FocusFinderHolder {
    public static ThreadLocal<Object> threadLocal;
    public android.view.View findNextFocus(int p0, android.view.View p1, android.view.ViewGroup p2) { return null; }
}
