/*
 * "Save image" of the image editor dialog (kind 0): shows a progress dialog and has the first
 * commit's DeferredTask (kind 1) store the edited image as a JPEG and make its content Uri; once
 * saved, the editor closes and the caller gets the Uri. A second tap while saving is ignored.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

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
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
        ((AlertParams) builder.params).message = "\u062f\u0631 \u062d\u0627\u0644 \u0630\u062e\u06cc\u0631\u0647 \u062a\u0635\u0648\u06cc\u0631\u2026";
        ActivityContext progress = builder.create();
        progress.show();
        ImagePreparer.executor.execute(new DeferredTask(this.activity, new BitmapSource(this.editor.renderResult(), 0f), new AttachGuard(), progress, Callback.of(uri -> {
            this.editor.release();
            this.dialog.dismiss();
            return this.callback.invoke(uri);
        }), 1));
    }
}
