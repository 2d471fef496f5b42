/*
 * Stand-in for androidx.lifecycle's MutableLiveData as WorkManager's operation state uses it:
 * the latest state, set from any thread (posted to the main thread as postValue does), with a
 * version counter; activeCount and dispatching are the observer bookkeeping that FlagObserver
 * keeps, and dispatch hands an active observer the current version.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LiveDataHolder {
    public int activeCount;
    public boolean dispatching;
    public volatile Object value;
    public int version = -1;

    public void setState(Object state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = state;
            version++;
        } else {
            new Handler(Looper.getMainLooper()).post(() -> {
                value = state;
                version++;
            });
        }
    }

    public Object getValue() {
        return value;
    }

    public void dispatch(FlagObserver observer) {
        if (observer.active) {
            observer.index = version;
        }
    }
}
