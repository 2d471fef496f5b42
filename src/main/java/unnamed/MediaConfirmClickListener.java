/*
 * "Save image" of the image editor dialog (kind 0): renders the edited image off the main
 * thread, stores it as a JPEG in the app's cache and hands its Uri to the caller, then closes the
 * dialog; a second tap while saving is ignored.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

public final class MediaConfirmClickListener implements View.OnClickListener {
    public final AttachGuard saving;
    public final MediaBridge editor;
    public final ButtonHolder brightness;
    public final LinearLayout buttons;
    public final Dialog dialog;
    public final AppHost activity;
    public final Callback callback;
    public final int kind;

    public MediaConfirmClickListener(AttachGuard saving, MediaBridge editor, ButtonHolder brightness, LinearLayout buttons, Dialog dialog, AppHost activity, Callback callback, int kind) {
        this.saving = saving;
        this.editor = editor;
        this.brightness = brightness;
        this.buttons = buttons;
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.saving.value) {
            return;
        }
        this.saving.value = true;
        view.setEnabled(false);
        for (int i = 0; i < this.buttons.getChildCount(); i++) {
            this.buttons.getChildAt(i).setEnabled(false);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri saved = null;
                try {
                    Bitmap result = editor.renderResult();
                    File file = new File(activity.getCacheDir(), "edited-" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        result.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    result.recycle();
                    saved = Uri.fromFile(file);
                } catch (Throwable failed) {
                    saved = null;
                }
                final Uri uri = saved;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editor.release();
                        dialog.dismiss();
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (uri == null) {
                            UiHelpers.showToast(activity, "ذخیره تصویر انجام نشد.");
                            return;
                        }
                        callback.invoke(uri);
                    }
                });
            }
        }, "image-edit-save").start();
    }
}
