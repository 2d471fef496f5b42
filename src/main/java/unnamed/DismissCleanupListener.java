/*
 * Cleans up after a preview dialog closes, however it closes. Kind 0 (banner preview): the
 * back-press handler is removed, the zoomable view lets go of its image and the preview bitmap is
 * recycled. Kind 1 (memory viewer): the viewer's lifecycle handler is unregistered and run, which
 * frees its media.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.ImageView;

import ir.syromex.app.MainActivity;

public final class DismissCleanupListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final Object handler;
    public final Object view;
    public final Object bitmap;
    public final int kind;

    public DismissCleanupListener(Activity activity, DialogLifecycleObserver backCallback, ImageView zoomable, Bitmap bitmap) {
        this.activity = activity;
        this.handler = backCallback;
        this.view = zoomable;
        this.bitmap = bitmap;
        this.kind = 0;
    }

    public DismissCleanupListener(Activity activity, Object handler, Object holder, int kind) {
        this.activity = activity;
        this.handler = handler;
        this.view = holder;
        this.bitmap = null;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (this.kind == 0) {
            if (this.activity instanceof AppHost) {
                ((AppHost) this.activity).backPressDispatcher.remove(this.handler);
            }
            ((ImageView) this.view).setImageDrawable(null);
            Bitmap preview = (Bitmap) this.bitmap;
            if (preview != null && !preview.isRecycled()) {
                preview.recycle();
            }
            return;
        }
        // The viewer's Listing leaves the screen's list, then the holder's action frees the media
        // (stops a playing video).
        ((MainActivity) this.activity).host.remove(this.handler);
        ((ActionSupplier) ((ButtonHolder) this.view).value).get();
    }
}
