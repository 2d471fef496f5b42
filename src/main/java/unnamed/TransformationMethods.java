/*
 * Shows the digits of a field in Persian form while the field's text keeps ASCII digits, so
 * what is typed can be sent as is.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class TransformationMethods implements TransformationMethod {
    public static final TransformationMethods persianDigits = new TransformationMethods();

    private TransformationMethods() {
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (source == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(source.length());
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return out.toString();
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // The shown text depends on the content only, so focus changes need no new transformation.
    }
}
