/*
 * Highlights a bordered input row while its text field has focus: the row's rounded background
 * gets an accent border, and the plain grey border again when focus leaves.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class FocusHighlighter implements View.OnFocusChangeListener {
    private final View row;
    private final Context context;

    public FocusHighlighter(View row, Context context) {
        this.row = row;
        this.context = context;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Drawable background = row.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setStroke(ViewUtils.dp(context, hasFocus ? 2 : 1),
                    hasFocus ? Colors.accent : Color.rgb(151, 151, 151));
        }
    }
}
