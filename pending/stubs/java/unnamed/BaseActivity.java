/*
 * Stand-in for the AppCompat/FragmentActivity layer of the app's activity chain (HostContext,
 * ViewModelHost, BaseActivity); the app's AppHost extends it.
 */
package unnamed;

public class BaseActivity extends ViewModelHost {
}
