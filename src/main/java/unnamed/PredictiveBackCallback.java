/*
 * Adapts the platform back-animation callback to a BackHandler. Each BackEvent is wrapped in
 * BackEventData before it is passed on. Start, progress and cancel are dropped while
 * controller.activeCallback is null, but invocation always reaches handleInvoked.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class PredictiveBackCallback implements OnBackAnimationCallback {

    public final BackDispatcher controller;
    public final BackHandler config;

    public PredictiveBackCallback(final BackDispatcher controller, final BackHandler config) {
        this.controller = controller;
        this.config = config;
    }

    @Override
    public void onBackCancelled() {
        if (controller.activeCallback == null) return;
        config.handleCancelled();
    }

    @Override
    public void onBackInvoked() {
        config.handleInvoked();
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        if (controller.activeCallback == null) return;
        BackEventData plus = new BackEventData(backEvent);
        config.handleProgressed(plus);
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        if (controller.activeCallback == null) return;
        BackEventData event = new BackEventData(backEvent);
        config.handleStarted(event);
    }
}
