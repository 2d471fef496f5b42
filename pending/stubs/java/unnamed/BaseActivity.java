/*
 * HAND stand-in for the AppCompat/FragmentActivity layer of the app's activity chain; AppHost
 * extends it. Back presses are dispatched by AppHost's own dispatcher, so there is no separate
 * back-callback registry here (getBackCallbackRegistry answers null and callers finish instead).
 */
package unnamed;

public class BaseActivity extends ViewModelHost implements BackNavigable {
    @Override
    public BackCallbackRegistry getBackCallbackRegistry() {
        return null;
    }
}
