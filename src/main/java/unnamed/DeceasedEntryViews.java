/*
 * Colours and view factories of the deceased-entry page, its notices and tabs: a accent green,
 * b title text, c dark accent, d secondary text, e page body, f header gradient start.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DeceasedEntryViews {
    public static final int a = Color.rgb(0, 186, 101);
    public static final int b = Colors.textPrimary;
    public static final int c = Colors.accent;
    public static final int d = Colors.textSecondary;
    public static final int e = Colors.background;
    public static final int f = Colors.accentSoft;

    private DeceasedEntryViews() {
    }

    /**
     * A button with the label (and a start icon when iconRes is not 0): filled with the accent,
     * or outlined in it when outlined; a click runs action.
     */
    public static TextView a(Context context, String label, int iconRes, boolean outlined, ds0 action) {
        TextView button = f(context, label, 13.0f, outlined ? a : Color.WHITE, 0);
        button.setGravity(17);
        button.setTypeface(Fonts.typeface(context, true));
        GradientDrawable background = d(context, outlined ? Color.WHITE : a, 10);
        if (outlined) {
            background.setStroke(ViewBasics.m(context, 1), a);
        }
        button.setBackground(background);
        button.setMinHeight(ViewBasics.m(context, 40));
        button.setPadding(ViewBasics.m(context, 12), 0, ViewBasics.m(context, 12), 0);
        if (iconRes != 0) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
            button.setCompoundDrawablePadding(ViewBasics.m(context, 6));
            button.setCompoundDrawableTintList(ColorStateList.valueOf(outlined ? a : Color.WHITE));
        }
        button.setClickable(true);
        button.setFocusable(true);
        ViewUtils.setClickAction(button, action);
        return button;
    }

    /** The notice background: white, rounded, with a light border. */
    public static Drawable b(Context context) {
        GradientDrawable background = d(context, Color.WHITE, 14);
        background.setStroke(ViewBasics.m(context, 1), Colors.divider);
        return background;
    }

    /** An image of the drawable resource tinted with tint. */
    public static ImageView c(Context context, int resId, int tint) {
        ImageView image = new ImageView(context);
        image.setImageResource(resId);
        image.setImageTintList(ColorStateList.valueOf(tint));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return image;
    }

    /** A fill of color with corners of radius dp. */
    public static GradientDrawable d(Context context, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(ViewBasics.m(context, radius));
        return drawable;
    }

    /** A right-aligned title text, bold when asked. */
    public static TextView e(Context context, String text, float size, int color, boolean bold) {
        TextView view = f(context, text, size, color, 0);
        view.setGravity(21);
        view.setTypeface(Fonts.typeface(context, bold));
        return view;
    }

    /**
     * A right-to-left text of size sp and colour. mask is the call's defaults mask, as Kotlin's
     * default-argument bridges take it: bit 8 leaves the colour to its default, the title text
     * colour (b); bit 16 leaves the argument after it, which no call gives, to its default.
     */
    public static TextView f(Context context, String text, float size, int color, int mask) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor((mask & 8) != 0 ? b : color);
        view.setTypeface(Fonts.typeface(context, false));
        view.setTextDirection(View.TEXT_DIRECTION_RTL);
        view.setIncludeFontPadding(false);
        view.setLineSpacing(0.0f, 1.3f);
        return view;
    }
}
