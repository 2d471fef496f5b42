/*
 * Stands in for kotlinx-coroutines-android's AndroidDispatcherFactory (not a dependency here): gives
 * Dispatchers.Main, a dispatcher that posts to a Handler of the main Looper; immediate runs in place
 * when already on the main thread. kotlinx-coroutines-core finds it by this name on Android.
 */
package kotlinx.coroutines.android;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {
    @Override
    public int getLoadPriority() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return new HandlerDispatcher(false);
    }

    @Override
    public String hintOnError() {
        return null;
    }

    static final class HandlerDispatcher extends MainCoroutineDispatcher {
        private final boolean immediate;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private HandlerDispatcher immediateDispatcher;

        HandlerDispatcher(boolean immediate) {
            this.immediate = immediate;
        }

        @Override
        public MainCoroutineDispatcher getImmediate() {
            if (immediate) {
                return this;
            }
            if (immediateDispatcher == null) {
                immediateDispatcher = new HandlerDispatcher(true);
            }
            return immediateDispatcher;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return !immediate || Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }

        @Override
        public String toString() {
            return immediate ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
        }
    }
}
