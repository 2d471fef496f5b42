/*
 * Receives the PNG data URL of the digital obituary preview canvas: when it belongs to the
 * latest render it is shown full screen in a zoomable view; the preview is free for the next tap
 * in any case.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import org.json.JSONArray;

/**
 * The value comes from a JavaScript evaluation, so it arrives as a JSON-encoded string literal
 * rather than a bare data URL; token identifies the request that asked for it.
 */
public final class PreviewResultCallback implements ValueCallback<String> {
    public final DigitalObituaryController controller;
    public final int token;

    public PreviewResultCallback(DigitalObituaryController controller, int token) {
        this.controller = controller;
        this.token = token;
    }

    @Override
    public final void onReceiveValue(String value) {
        DigitalObituaryController c = this.controller;
        // isActive is cleared before every early return, so a stale, null or unreadable result
        // still frees the preview for the next tap.
        c.isActive = false;
        // A token that differs from refreshCount belongs to an older request and is dropped, as is
        // a null value or a destroyed controller.
        if (c.destroyed || this.token != c.refreshCount || value == null) {
            return;
        }
        Bitmap bitmap;
        try {
            // Wrapping the value in brackets lets JSONArray parse the quoted literal and undo its
            // escapes, so "\"data:image/png;base64,AAAA\"" becomes the bare data URL.
            String dataUrl = new JSONArray("[" + value + "]").getString(0);
            int comma = dataUrl.indexOf(',');
            // Only PNG data URLs pass; the base64 payload starts right after the first comma.
            if (!dataUrl.startsWith("data:image/png;base64,") || comma < 0) {
                return;
            }
            byte[] bytes = Base64.decode(dataUrl.substring(comma + 1), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable unreadable) {
            return;
        }
        // decodeByteArray returns null when the bytes are not an image it can decode.
        if (bitmap == null) {
            return;
        }
        Dialog dialog = new Dialog(c.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ZoomableImageView image = new ZoomableImageView(c.activity);
        image.setImageBitmap(bitmap);
        image.setBackgroundColor(Color.BLACK);
        image.setContentDescription("تصویر اعلامیه دیجیتال");
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        c.dialog = dialog;
        dialog.show();
    }
}
