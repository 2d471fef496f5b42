/*
 * Stand-in for emoji2's EmojiTransformationMethod: wraps a text view's transformation (d) and
 * hands each call on to it; with no emoji processing here, the text is otherwise left as is.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public class bj0 implements TransformationMethod {
    public final TransformationMethod d;

    public bj0(TransformationMethod wrapped) {
        this.d = wrapped;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        }
        return d != null ? d.getTransformation(source, view) : source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (d != null) {
            d.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
