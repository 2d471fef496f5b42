/*
 * Wraps another transformation method so that displayed text passes through the delegate first and
 * then through emoji processing, and forwards focus changes to the delegate when there is one.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationWrapper implements TransformationMethod {

    public final TransformationMethod delegate;

    public TransformationWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(final CharSequence charSequence, final View view) {

        // In edit mode the input is returned untouched, so neither the delegate nor the emoji
        // manager runs.
        if (view.isInEditMode()) {
            return charSequence;
        }

        // A null delegate leaves the text as it is.
        CharSequence result = delegate != null ? delegate.getTransformation(charSequence, view) : charSequence;

        // Emoji processing covers the whole text, from 0 to its length, and runs only when the
        // load state is 1.
        if (result != null && (EmojiManager.getInstance().getLoadState() == 1)) {
            return EmojiManager
                    .getInstance()
                    .process(0, result.length(), 0, result)
            ;
        }

        return result;

    }

    @Override
    public final void onFocusChanged(final View view, final CharSequence charSequence, final boolean b, final int i, final Rect rect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, charSequence, b, i, rect);
        }
    }
}
