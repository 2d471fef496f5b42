/*
 * What comes after an overlay or splash goes away. Built with a view and its placement, it is the
 * follow-up of dismissing the current overlay: the new view is shown in the overlay host. dismiss
 * ends the launch splash on the main screen: the splash view is removed from its parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ir.syromex.app.MainActivity;

public final class SplashTarget implements Supplier, ActionSupplier {
    public final MainActivity activity;
    public final ViewGroup view;
    public final int width;
    public final int gravity;
    public final boolean dialog;
    public final int topMargin;

    public SplashTarget(MainActivity activity, ViewGroup view, int width, int gravity, boolean dialog, int topMargin) {
        this.activity = activity;
        this.view = view;
        this.width = width;
        this.gravity = gravity;
        this.dialog = dialog;
        this.topMargin = topMargin;
    }

    @Override
    public final Object invoke() {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            AppHelpers2.showOverlayView(this.activity, this.view, this.width, this.gravity, this.dialog, this.topMargin);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }

    public final void dismiss() {
        View splash = this.view;
        if (splash.getParent() instanceof ViewGroup) {
            ((ViewGroup) splash.getParent()).removeView(splash);
        }
    }
}
