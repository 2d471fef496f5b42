/*
 * Serves view, session, lifecycle and source lookups by sending each to the one AppHost it wraps,
 * which is stored in three fields. The no-argument Handler binds to the Looper of the calling
 * thread, so this must be built on a thread that has one.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityDelegate extends NotificationSender implements SessionProvider, d61, SourceProvider, ViewHost {
    public final Handler handler;
    public final AppHost hostActivity;
    public final PanelHolder helperCache;
    public final AppHost panelView;
    public final AppHost lifecycleOwner;

    public ActivityDelegate(AppHost appHost) {
        this.hostActivity = appHost;
        this.handler = new Handler();
        this.helperCache = new PanelHolder();
        this.panelView = appHost;
        this.lifecycleOwner = appHost;
    }

    @Override
    public final View findViewById(int i) {
        return this.hostActivity.findViewById(i);
    }

    @Override
    public final Releasable getSource() {
        // The cast fails with ClassCastException if the host's source is not a Releasable.
        return (Releasable) this.hostActivity.sourceHolder.source;
    }

    @Override
    public final ObserverRegistry getLifecycleRegistry() {
        return this.hostActivity.getLifecycleRegistry();
    }

    @Override
    public final OwnerStore getSession() {
        return this.hostActivity.getViewModelStore();
    }

    @Override
    public final boolean hasWindowDecor() {
        Window window = this.hostActivity.getWindow();
        // peekDecorView does not create the decor, so this returns true only once the window
        // exists and its decor has already been built.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }

    @Override
    public final void onReady() {
    }
}
