/*
 * Stand-in for the AppCompat/FragmentActivity layer of the app's activity chain (HostContext,
 * ViewModelHost, BaseActivity); the app's AppHost extends it.
 */
package unnamed;

public class BaseActivity extends ViewModelHost {
    /** FragmentActivity's fragment controller, as its configuration and new-intent listeners reach it. */
    public final FragmentStateController controller = new FragmentStateController();

    @Override
    protected void onSaveInstanceState(android.os.Bundle outState) {
        controller.stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    /** Tracks whether the activity state was saved; a configuration change or new intent clears it (noteStateNotSaved). */
    public static final class FragmentStateController {
        public boolean stateSaved;

        public void notifyChanged() {
            stateSaved = false;
        }
    }
}
