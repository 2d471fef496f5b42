/*
 * Delivers the saved edited image on the UI thread: unless the edit was abandoned meanwhile, the
 * progress dialog closes and the callback gets the image's content Uri; a failure is reported to
 * the user instead.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;

public final class ShareResultTask implements Runnable {
    public final AttachGuard finished;
    public final Dialog progress;
    public final BitmapSource source;
    public final AppHost host;
    public final Object outcome;
    public final Callback callback;

    public ShareResultTask(AttachGuard finished, Dialog progress, BitmapSource source, AppHost host, Object outcome, Callback callback) {
        this.finished = finished;
        this.progress = progress;
        this.source = source;
        this.host = host;
        this.outcome = outcome;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.finished.value) {
            return;
        }
        this.finished.value = true;
        if (this.progress.isShowing()) {
            this.progress.dismiss();
        }
        if (this.host.isFinishing() || this.host.isDestroyed()) {
            return;
        }
        if (this.outcome instanceof Uri) {
            this.callback.invoke(this.outcome);
        } else {
            UiHelper.showToast(this.host, "\u0630\u062e\u06cc\u0631\u0647 \u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
        }
    }
}
