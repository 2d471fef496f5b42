/*
 * A platform Fragment that passes its lifecycle on to a FillValue helper holding named
 * LifecycleCallback instances. Each lifecycle method first calls the superclass, then writes a
 * number to helper.state (2 start, 3 resume, 4 stop, 5 destroy) and visits every registered
 * callback. onCreate, onSaveInstanceState and onActivityResult are handed to the helper whole.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {
    /**
     * Weak keys let entries disappear once a key is no longer reachable elsewhere.
     */
    public static final WeakHashMap fragments = new WeakHashMap();
    public final FillValue helper = new FillValue();

    @Override
    public void addCallback(LifecycleCallback callback) {
        this.helper.register(callback);
    }

    @Override
    public LifecycleCallback getCallbackOrNull() {
        Map callbacks = (Map) helper.callbacks;
        // Looks up the callback registered under the fixed name ConnectionlessLifecycleHelper;
        // Class.cast passes null through, so a missing entry returns null.
        Object callback = callbacks.get("ConnectionlessLifecycleHelper");
        return LifecycleCallback.class.cast(callback);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        Collection values = ((Map)this.helper.callbacks).values();
        // Beyond the superclass output, dump only casts each callback, so a value that is not a
        // LifecycleCallback fails with ClassCastException.
        for (Object callback : values) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
            lifecycleCallback.getClass();
        }
    }

    @Override
    public Activity getLifecycleActivity() {
        return this.getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper sees the result after the superclass has processed it.
        this.helper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillValue helper = this.helper;
        helper.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FillValue helper = this.helper;
        helper.state = 5;

        Collection values = ((Map) helper.callbacks).values();
        for (Object callback : values) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
            lifecycleCallback.getClass();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FillValue helper = this.helper;
        helper.state = 3;

        Collection values = ((Map) helper.callbacks).values();
        for (Object callback : values) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
            // Resume calls onActive again without touching started, which onStart has already set.
            lifecycleCallback.onActive();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.helper.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        FillValue helper = this.helper;
        helper.state = 2;

        Collection values = ((Map) helper.callbacks).values();
        for (Object callback : values) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
            // started is set before onActive, so the callback already counts as started during
            // onActive.
            lifecycleCallback.started = true;
            lifecycleCallback.onActive();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FillValue helper = this.helper;
        helper.state = 4;

        Collection values = ((Map) helper.callbacks).values();
        for (Object callback : values) {
            LifecycleCallback lifecycleCallback = (LifecycleCallback) callback;
            // Each callback is told through onStop; started is not cleared here.
            lifecycleCallback.onStop();
        }
    }
}
