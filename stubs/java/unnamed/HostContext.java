/*
 * Stand-in for androidx.activity's ComponentActivity, the root of the app's activity chain
 * (HostContext, ViewModelHost, BaseActivity, then the app's AppHost): callbacks holds the
 * observers that ComponentActivity registers on itself at creation. Back presses are dispatched by
 * AppHost's own dispatcher, so there is no separate back-callback registry (callers finish instead).
 * As ComponentActivity is, it is a lifecycle owner: its lifecycle follows the activity's own
 * callbacks, so scopes and observers tied to it (AdMakerHelpers.lifecycleScope) end with it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;

public class HostContext extends Activity implements BackNavigable, d61 {
    public final ArrayList<Object> callbacks = new ArrayList<>();
    private final ObserverRegistry lifecycleRegistry = new ObserverRegistry(this);
    /** The activity's saved-state registry (restored bundles by key); sourceHolder and registry name the same owner. */
    public final SavedStateOwner sourceHolder = new SavedStateOwner();
    public final SavedStateOwner registry = sourceHolder;

    public static final class SavedStateOwner {
        public final Releasable source = new Releasable(0);
        public final Releasable handle = source;
    }

    /** An update of the saved state; nothing is batched, so begin and commit only bracket it. */
    public Transaction beginTransaction() {
        return new Transaction();
    }

    @Override
    public ObserverRegistry getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    // The way down is reported before the activity itself pauses, stops or is destroyed.
    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    private BackCallbackRegistry backCallbackRegistry;

    /** Its registry hands a back press to onBackPressed, where AppHost's dispatcher asks the app's callbacks. */
    @Override
    public BackCallbackRegistry getBackCallbackRegistry() {
        if (backCallbackRegistry == null) {
            backCallbackRegistry = new BackCallbackRegistry(this::onBackPressed);
        }
        return backCallbackRegistry;
    }
}
