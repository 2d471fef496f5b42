/*
 * Buttons of the image editor: rotate by a quarter turn (kind 0) or reset the frame to the whole
 * image (kind 1).
 */
package unnamed;

import android.view.View;

public final class ImageEditAction implements View.OnClickListener, kotlin.jvm.functions.Function1<Object, Object> {
    public final ImageEditView editor;
    public final int kind;

    public ImageEditAction(ImageEditView editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        if (this.kind == 0) {
            this.editor.rotate();
        } else {
            this.editor.resetFrame();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        invoke(view);
    }
}
