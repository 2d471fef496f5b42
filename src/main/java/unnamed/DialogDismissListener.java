/*
 * Closing of the banner maker's image dialogs. Made with (0, image view, bitmap) it is the
 * dismiss listener of the image preview: the view lets go of the bitmap, which is then freed.
 * Made with (dialog, 0) it is the close button of a dialog: it dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public final class DialogDismissListener implements DialogInterface.OnDismissListener, View.OnClickListener {
    public final int kind;
    public final ImageView imageView;
    public final Bitmap bitmap;
    public final Dialog dialog;

    public DialogDismissListener(int kind, ImageView imageView, Bitmap bitmap) {
        this.kind = kind;
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.dialog = null;
    }

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.imageView = null;
        this.bitmap = null;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.imageView != null) {
            this.imageView.setImageDrawable(null);
        }
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
