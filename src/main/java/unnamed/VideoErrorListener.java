/*
 * When a video of the media dialog cannot be played: the video is replaced by a message and a
 * button that opens the file in another app.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/**
 * root is the layout that holds the video; payload is the media item, whose "url" key names the
 * file to hand off to another app.
 */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final LinearLayout root;
    public final MainActivity activity;
    public final JSONObject payload;

    public VideoErrorListener(LinearLayout root, MainActivity activity, JSONObject payload) {
        this.root = root;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // Only root's direct children are checked. Each VideoView found is set to GONE so it no
        // longer takes space, and the other children stay as they are.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof android.widget.VideoView) {
                child.setVisibility(View.GONE);
            }
        }
        // The message is appended after the existing children, at 14sp in the error colour.
        TextView message = AppUiHelpers.createTextView(activity, "\u067e\u062e\u0634 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f.", 14F, ResourceIds.errorColorInt);
        root.addView(message);
        // A missing "url" gives the empty string. The button is added only when UriSanitizer
        // returns a non-null Uri.
        String url = JsonUtils.stringOrDefault(payload, new String[]{"url"}, "");
        Uri uri = UriSanitizer.sanitizeUri(url);
        if (uri != null) {
            root.addView(AppUiHelpers.createOutlineButton(activity, "\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0628\u0627 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u062f\u06cc\u06af\u0631", (View.OnClickListener) v -> {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).setDataAndType(uri, "video/*"));
                } catch (ActivityNotFoundException none) {
                    AppUiHelpers.showToast(activity, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
                }
            }));
        }
        // Returning true tells MediaPlayer the error has been handled, so its completion listener
        // is not called.
        return true;
    }
}
