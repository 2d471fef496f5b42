/*
 * Image work off the main thread. For a banner preview: the template's background (and logo) are
 * loaded for the given design revision and handed to the preview. For the account screen (kind
 * 1): the picked avatar is decoded at display size and shown if the pick is still current.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import ir.syromex.app.AccountActivity;

import org.json.JSONObject;

public final class RenderTask implements Runnable {
    public final Runnable work;

    public RenderTask(BannerPreviewView view, String templateImageUrl, JSONObject design, long revision) {
        this.work = new ActionRunnable(view, templateImageUrl, design, revision);
    }

    public RenderTask(AccountActivity activity, Uri uri, long generation, ImageView view, int kind) {
        this.work = new ActionRunnable(activity, uri, generation, view, kind);
    }

    @Override
    public final void run() {
        this.work.run();
    }
}
