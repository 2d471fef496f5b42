/*
 * Factory helpers that build consistently styled buttons, text views, edit fields and rounded
 * GradientDrawables from a shared palette, converting sizes from dp through
 * AdPreviewHelper.dpToPx. Each Defaults variant takes a bit mask, and every set bit replaces the
 * matching argument with a fixed default before the call is delegated.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public final class ViewStyles {

    public static final StyledButton createButton(Context context, String str, ActionSupplier actionSupplier) {
        StyledButton styledButton = new StyledButton(context, null, 2130903184);
        // Tints, the state-list animator and elevation are cleared so that the rounded drawable
        // set below is drawn as given, with no shadow.
        styledButton.setSupportBackgroundTintList(null);
        styledButton.setBackgroundTintList(null);
        styledButton.setStateListAnimator(null);
        styledButton.setElevation(0.0f);
        styledButton.setText(str);
        styledButton.setTextSize(14.0f);
        styledButton.setAllCaps(false);
        styledButton.setTextColor(-1);
        styledButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "banner_fonts/IRANYekanX-Regular.ttf"));
        styledButton.setBackground(ViewStyles.createRoundedDrawableDefaults(context, PRIMARY_COLOR, 5, null, 8));
        // Both the TextView minimum and the View minimum are set, because each is a separate floor
        // on the measured size.
        styledButton.setMinHeight(AdPreviewHelper.dpToPx(context, 48));
        styledButton.setMinimumHeight(AdPreviewHelper.dpToPx(context, 48));
        styledButton.setMinWidth(0);
        styledButton.setMinimumWidth(0);
        styledButton.setPadding(0, 0, 0, 0);
        styledButton.setOnClickListener(new ClickDispatcher(10, actionSupplier));
        return styledButton;
    }

    public static final GradientDrawable createStrokedBackground(Context context) {
        GradientDrawable drawableDefaults = ViewStyles.createRoundedDrawableDefaults(context, -1, 10, null, 8);
        // The stroke width is the density times 1.15, rounded to the nearest whole number and
        // never below one pixel: density 2 gives 2, and density 3 gives 3.
        drawableDefaults.setStroke(Math.max(1, (int) (float) Math.rint(context.getResources().getDisplayMetrics().density * 1.15f)), -16777216);
        return drawableDefaults;
    }

    public static final TextView createTextView(Context context, String str, float f, int i, boolean z) {
        TextView textViewCreateLabelDefault = UiFactory.createLabelDefault(context, str, f, i, z, 32);
        // Text is never smaller than 14, even when a smaller size is requested.
        textViewCreateLabelDefault.setTextSize(Math.max(14.0f, f));
        textViewCreateLabelDefault.setIncludeFontPadding(false);
        textViewCreateLabelDefault.setLineSpacing(0.0f, 1.0f);
        // The bold flag picks between two font resources.
        textViewCreateLabelDefault.setTypeface(FontLoader2.loadFont(context, z ? 2131230723 : 2131230726));
        return textViewCreateLabelDefault;
    }

    public static final GradientDrawable createRoundedDrawableDefaults(Context context, int i, int i2, Integer num, int i3) {
        // Bit 2 replaces the color with SURFACE_COLOR, bit 4 the radius with 8 and bit 8 the
        // stroke color with null. createEditText passes 6, which gives SURFACE_COLOR, radius 8 and
        // a HINT_COLOR stroke.
        return createRoundedDrawable(context, (i3 & 2) != 0 ? SURFACE_COLOR : i, (i3 & 4) != 0 ? 8 : i2, (i3 & 8) != 0 ? null : num);
    }

    public static final TextView createTextViewDefaults(Context context, String str, float f, int i, int i2) {
        // Bit 4 forces size 14 and bit 8 forces HINT_COLOR; the text is always created non-bold.
        if ((i2 & 4) != 0) {
            f = 14.0f;
        }
        if ((i2 & 8) != 0) {
            i = HINT_COLOR;
        }
        return createTextView(context, str, f, i, false);
    }

    public static final int DARK_COLOR = Color.rgb(26, 77, 67);
    public static final int HINT_COLOR = Color.rgb(104, 104, 104);
    public static final int PRIMARY_COLOR = Color.rgb(62, 157, 114);
    public static final int SURFACE_COLOR = Color.rgb(242, 243, 247);

    public static final GradientDrawable createRoundedDrawable(Context context, int i, int i2, Integer num) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i);
        gradientDrawable.setCornerRadius(AdPreviewHelper.dpToPx(context, i2));
        if (num != null) {
            // The stroke width truncates density times 0.75 but never drops below one pixel:
            // density 2 gives 1, and density 3 gives 2.
            gradientDrawable.setStroke(Math.max(1, (int) (context.getResources().getDisplayMetrics().density * 0.75f)), num.intValue());
        }
        return gradientDrawable;
    }

    public static final EditTextField createEditText(Context context, String str, boolean z) {
        EditTextField editTextField = new EditTextField(context);
        editTextField.setHint(str);
        editTextField.setContentDescription(str);
        editTextField.setTextSize(16.0f);
        int i = HINT_COLOR;
        editTextField.setTextColor(i);
        editTextField.setHintTextColor(i);
        editTextField.setTypeface(Typeface.createFromAsset(context.getAssets(), "banner_fonts/IRANYekanX-Regular.ttf"));
        editTextField.setGravity(21);
        editTextField.setTextDirection(4);
        editTextField.setSingleLine(true);
        editTextField.setPadding(AdPreviewHelper.dpToPx(context, 10), 0, AdPreviewHelper.dpToPx(context, 10), 0);
        editTextField.setBackground(ViewStyles.createRoundedDrawableDefaults(context, 0, 0, i, 6));
        // The flag switches the field to another input type and text direction, overriding the
        // direction set above.
        if (z) {
            editTextField.setInputType(3);
            editTextField.setTextDirection(3);
        }
        return editTextField;
    }

    /** dp in pixels for the screen the view is on. */
    public static int dp(android.view.View view, int dp) {
        return Dimens.dp(view.getContext(), dp);
    }

    // ---- the names the banner maker's builders use ----

    public static TextView textView(Context context, String text, float sizeSp, int color, boolean bold) {
        return createTextView(context, text, sizeSp, color, bold);
    }

    public static TextView textViewDefaults(Context context, String text, float sizeSp, int color, int flags) {
        return createTextViewDefaults(context, text, sizeSp, color, flags);
    }

    public static GradientDrawable rounded$default(Context context, int color, int radius, Integer stroke, int mask) {
        return createRoundedDrawableDefaults(context, color, radius, stroke, mask);
    }

    public static StyledButton retryButton(Context context, String text, ActionSupplier onClick) {
        return createButton(context, text, onClick);
    }
}
