/*
 * Runs when the banner image-adjust dialog closes (kind 0): the banner view leaves the dialog and
 * goes back into the activity's canvas host, image editing is switched off, the dialog reference
 * is cleared and the final logo geometry is kept.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import ir.syromex.app.BannerMakerActivity;

public final class BannerDialogDismissAction implements DialogInterface.OnDismissListener {
    public final BannerMakerActivity activity;
    public final int kind;

    public BannerDialogDismissAction(BannerMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind != 0) {
            return;
        }
        BannerMakerActivity activity = this.activity;
        activity.dialog = null;
        if (activity.canvas == null) {
            return;
        }
        BannerPreviewView view = activity.getCanvas();
        view.setImageEditingEnabled(false);
        view.setOnDesignChanged(null);
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (activity.canvasHost != null && !activity.isFinishing()) {
            activity.getCanvasHost().addView(view, new FrameLayout.LayoutParams(-1, -2, 17));
        }
        BannerUiHelpers.refreshDesign(activity);
    }
}
