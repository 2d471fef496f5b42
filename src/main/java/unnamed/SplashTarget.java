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

    /**
     * Built with the window's root view and the window state from before the launch splash (bar
     * colours, UI flags, navigation contrast), dismiss removes the splash from the root and puts
     * that state back.
     */
    public android.view.Window window;
    public int statusBarColor;
    public int navigationBarColor;
    public int systemUiVisibility;
    public boolean navigationBarContrastEnforced;

    public SplashTarget(View root, android.view.Window window, int statusBarColor, int navigationBarColor, int systemUiVisibility,
            boolean navigationBarContrastEnforced) {
        this(null, (ViewGroup) root, 0, 0, false, 0);
        this.window = window;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
        this.systemUiVisibility = systemUiVisibility;
        this.navigationBarContrastEnforced = navigationBarContrastEnforced;
    }

    public final void dismiss() {
        if (this.window != null) {
            View overlay = this.view.findViewWithTag("ir.syromex.app.STARTUP_SPLASH_UPTIME");
            if (overlay != null) {
                this.view.removeView(overlay);
            }
            this.window.setStatusBarColor(this.statusBarColor);
            this.window.setNavigationBarColor(this.navigationBarColor);
            this.view.setSystemUiVisibility(this.systemUiVisibility);
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                this.window.setNavigationBarContrastEnforced(this.navigationBarContrastEnforced);
            }
            return;
        }
        View splash = this.view;
        if (splash.getParent() instanceof ViewGroup) {
            ((ViewGroup) splash.getParent()).removeView(splash);
        }
    }
}
