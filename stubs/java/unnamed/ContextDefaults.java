/*
 * Replaces the renamed kotlinx.coroutines Dispatchers.Main as a context element: work dispatched
 * with it runs on the Android main thread (its value posts to the main looper).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ContextDefaults {
    /** The main-thread dispatcher's value: runs a Runnable on the main looper. */
    public static final class MainValue implements ContextValue {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void dispatch(Runnable block) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                block.run();
            } else {
                handler.post(block);
            }
        }
    }

    public static final ContextElement MAIN = new ContextElement(new MainValue());

    private ContextDefaults() {
    }
}
