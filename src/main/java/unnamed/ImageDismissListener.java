/*
 * Dismiss listener of the image editor dialog (kind 1): unless the edited image is being saved
 * (guard set by the confirm button), the editor's bitmap is released.
 */
package unnamed;

import android.content.DialogInterface;

public final class ImageDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final AttachGuard saving;
    public final MediaBridge editor;

    public ImageDismissListener(int kind, AttachGuard saving, MediaBridge editor) {
        this.kind = kind;
        this.saving = saving;
        this.editor = editor;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!this.saving.value) {
            this.editor.release();
        }
    }
}
