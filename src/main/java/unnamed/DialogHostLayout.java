/*
 * Hosts the update dialog's content and ties an update listener to the time the view is attached
 * to a window. On attach it adds `callback` to `UpdateManager.listeners` and pushes the current
 * update state into the renderer, controller and dialog. On detach it removes that same callback.
 * Whenever the window regains focus, it binds the update state again, so the dialog reflects
 * changes made while it was in the background.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;

public final class DialogHostLayout extends FrameLayout {
    public final Activity hostActivity;
    public final Dialog dialog;
    public final BannerLayout renderer;
    public final UpdateDialogController controller;
    public final UpdateRequest bridge;
    public final DispatchRunnable2 callback;

    /**
     * The listener is added before the first bind, so an update that arrives after this point
     * still reaches `callback`.
     */
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ExecutorService executor = UpdateManager.executor;
        UpdateManager.listeners.add(this.callback);
        ProvinceUtils.bindUpdateState(this.bridge, this.renderer, this.controller, this.dialog, this.hostActivity);
    }

    public final void onDetachedFromWindow() {
        ExecutorService executor = UpdateManager.executor;
        // Removes the same `callback` instance that attach added, so repeated attach/detach cycles
        // leave no extra entries behind.
        UpdateManager.listeners.remove(this.callback);
        super.onDetachedFromWindow();
    }

    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Only gaining focus triggers a rebind; losing focus does nothing beyond the superclass
        // handling.
        if (hasWindowFocus) {
            ProvinceUtils.bindUpdateState(this.bridge, this.renderer, this.controller, this.dialog, this.hostActivity);
        }

    }

    public DialogHostLayout(Activity hostActivity, DispatchRunnable2 callback, UpdateRequest bridge, BannerLayout renderer, UpdateDialogController controller, Dialog dialog) {
        super(hostActivity);
        this.hostActivity = hostActivity;
        this.callback = callback;
        this.bridge = bridge;
        this.renderer = renderer;
        this.controller = controller;
        this.dialog = dialog;
    }
}
