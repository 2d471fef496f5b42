/*
 * Background step of preparing a picked image for the editor: ImageSaveTask's decode step,
 * which this hands the run to.
 */
package unnamed;

import android.net.Uri;

public final class ImageEditRunnable implements Runnable {
    public final AppHost activity;
    public final Uri uri;
    public final Object dialog;
    public final boolean showBrightness;
    public final Callback callback;

    public ImageEditRunnable(AppHost activity, Uri uri, Object dialog, boolean showBrightness, Callback callback) {
        this.activity = activity;
        this.uri = uri;
        this.dialog = dialog;
        this.showBrightness = showBrightness;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new ImageSaveTask(this.activity, this.uri, (ActionDialog) this.dialog, this.showBrightness, this.callback).run();
    }
}
