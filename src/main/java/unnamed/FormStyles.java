/*
 * Styles of the search and form inputs built in code: text and hint colours, a field label, a
 * rounded background and a tinted icon.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class FormStyles {
    public static final int textColor = Colors.textPrimary;
    public static final int hintColor = Colors.textHint;

    private FormStyles() {
    }

    /**
     * A right-aligned field label of size sp in the regular face. mask is the default-arguments
     * mask of the original call: bit 8 uses textColor instead of color.
     */
    public static TextView label(Context context, String text, float size, int color, int mask) {
        TextView view = CodeScreenViews.o0(context, text, size, (mask & 8) != 0 ? textColor : color, false, 21);
        view.setLineSpacing(0.0f, 1.3f);
        return view;
    }

    /** A fill of color with corners of radius dp. */
    public static GradientDrawable roundedBackground(Context context, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(ViewUtils.dp(context, radius));
        return drawable;
    }

    /** A decorative icon of the drawable resource tinted with tint. */
    public static ImageView icon(Context context, int resId, int tint) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(resId);
        icon.setImageTintList(ColorStateList.valueOf(tint));
        icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return icon;
    }
}
