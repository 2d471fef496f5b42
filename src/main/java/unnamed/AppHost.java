/*
 * The app's base activity, the parent of MainActivity and of the other screens. On top of
 * android.app.Activity it keeps the two pieces the screens rely on: a back-press dispatcher whose
 * callbacks are asked newest first (the platform back action runs only when none is enabled), and
 * activity-result registration, where a callback and a contract get a request code at construction
 * and each launch starts the contract's intent (or asks for the contract's permissions) and hands
 * the parsed result to that callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import java.util.ArrayList;

public class AppHost extends BaseActivity {
    /** Intent action that a permission contract uses to ask for the permissions in its extra. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** Request codes of registered launchers start here, away from the codes the screens use themselves. */
    private static final int FIRST_REQUEST_CODE = 0x5100;

    public final BackDispatcher backPressDispatcher = new BackDispatcher();
    private final SparseArray<Registration> registrations = new SparseArray<>();

    /**
     * A contract of an activity result: the intent a launch starts and how its reply is read.
     * A permission contract returns an intent with ACTION_REQUEST_PERMISSIONS and gets back an
     * intent carrying the permissions and their grant results.
     */
    public interface Contract {
        Intent createIntent(Context context, Object input);

        Object parseResult(int resultCode, Intent data);
    }

    /** A back-press callback: asked only while enabled. */
    public interface BackHandler {
        boolean isEnabled();

        void handleOnBackPressed();
    }

    /** Back-press callbacks of this activity, asked newest first. */
    public final class BackDispatcher {
        private final ArrayList<Object> callbacks = new ArrayList<>();

        /** Adds a callback (a BackHandler, or a Runnable that always handles the press). */
        public void addCallback(Object callback) {
            callback.getClass();
            callbacks.remove(callback);
            callbacks.add(callback);
        }

        /** The owner is this activity: the callbacks live as long as it does. */
        public void addCallback(Object callback, Activity owner) {
            if (owner.isDestroyed()) {
                return;
            }
            addCallback(callback);
        }

        public void a(Object callback, Activity owner) {
            addCallback(callback, owner);
        }

        public void remove(Object callback) {
            callbacks.remove(callback);
        }

        /** Runs the newest enabled callback; false when none is enabled. */
        public boolean dispatch() {
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                Object callback = callbacks.get(i);
                if (!isEnabled(callback)) {
                    continue;
                }
                if (callback instanceof BackHandler) {
                    ((BackHandler) callback).handleOnBackPressed();
                } else {
                    ((Runnable) callback).run();
                }
                return true;
            }
            return false;
        }

        private boolean isEnabled(Object callback) {
            return callback instanceof BackHandler ? ((BackHandler) callback).isEnabled() : callback instanceof Runnable;
        }
    }

    private static final class Registration {
        final ResultCallback4 callback;
        final Object contract;

        Registration(ResultCallback4 callback, Object contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    public final BackDispatcher backDispatcher() {
        return backPressDispatcher;
    }

    public final BackDispatcher backPressDispatcher() {
        return backPressDispatcher;
    }

    public final BackDispatcher getBackDispatcher() {
        return backPressDispatcher;
    }

    public final BackDispatcher getOnBackPressedDispatcher() {
        return backPressDispatcher;
    }

    public final BackDispatcher i() {
        return backPressDispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!backPressDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }

    /**
     * Registers a result callback with its contract (an AppHost.Contract) and returns the launcher
     * that starts it. Screens register while they are constructed, so every instance of a screen
     * gives the same launcher the same request code, and a result that arrives after the activity
     * was recreated still finds its callback.
     */
    public final ResultLauncher registerResultLauncher(ResultCallback4 callback, Object contract) {
        callback.getClass();
        contract.getClass();
        int requestCode = FIRST_REQUEST_CODE + registrations.size();
        registrations.put(requestCode, new Registration(callback, contract));
        return new ResultLauncher(this, requestCode);
    }

    /** The same for a callback written as a Callback (the banner maker's ActivityAction): results go to its invoke. */
    public final ResultLauncher registerResultLauncher(final Callback callback, Object contract) {
        callback.getClass();
        return registerResultLauncher(new ResultCallback4() {
            @Override
            public void onResult(Object result) {
                callback.invoke(result);
            }
        }, contract);
    }

    public final ResultLauncher registerForActivityResult(ResultCallback4 callback, Object contract) {
        return registerResultLauncher(callback, contract);
    }

    /** Starts the launch registered under requestCode with the given input. */
    public final void launchForResult(int requestCode, Object input) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            throw new IllegalStateException("No launcher registered for request code " + requestCode);
        }
        Intent intent = ((Contract) registration.contract).createIntent(this, input);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
            return;
        }
        startActivityForResult(intent, requestCode, intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        registration.callback.onEvent(((Contract) registration.contract).parseResult(resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        Intent data = new Intent().putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        registration.callback.onEvent(((Contract) registration.contract).parseResult(Activity.RESULT_OK, data));
    }
}
