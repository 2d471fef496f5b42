/*
 * Views of the deceased search panel: text, tinted icons, a card background and rounded fills, in
 * the app's colors.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class UiKit {
    public static final int accentColor = ResourceIds.accentColorInt;
    public static final int mutedColor = ResourceIds.textSecondary;
    public static final int textColor = ResourceIds.textPrimary;

    private UiKit() {
    }

    /**
     * Right-to-left text of the size (sp) and color given, centred vertically. mask is the call's defaults
     * mask, as DeceasedEntryViews.f reads it: bit 8 leaves the colour to its default, the primary text colour (textColor);
     * bit 16 leaves the argument after it, which no call gives, to its default.
     */
    public static TextView createText(Context context, String text, float sizeSp, int color, int mask) {
        return text(context, text, sizeSp, (mask & 8) != 0 ? textColor : color, android.view.Gravity.CENTER_VERTICAL);
    }

    /** Right-to-left text of the size (sp), color and gravity given. */
    public static TextView text(Context context, String text, float sizeSp, int color, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(2, sizeSp);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setTextDirection(View.TEXT_DIRECTION_RTL);
        view.setIncludeFontPadding(false);
        view.setLineSpacing(0F, 1.34F);
        return view;
    }

    /** Start-aligned text in the app font, bold or regular; label also takes a gravity. */
    public static TextView textView(Context context, String text, float sizeSp, int color, boolean bold) {
        return label(context, text, sizeSp, color, bold, android.view.Gravity.START);
    }

    public static TextView textView(Context context, String text, float sizeSp, int color) {
        return label(context, text, sizeSp, color, false, android.view.Gravity.START);
    }

    public static TextView label(Context context, String text, float sizeSp, int color, boolean bold, int gravity) {
        TextView view = text(context, text, sizeSp, color, gravity);
        view.setTypeface(Fonts.typeface(context, bold));
        return view;
    }

    public static TextView label(Context context, String text, float sizeSp, int color, boolean bold) {
        return label(context, text, sizeSp, color, bold, android.view.Gravity.START);
    }

    public static TextView label(Context context, String text, float sizeSp, int color) {
        return label(context, text, sizeSp, color, false, android.view.Gravity.START);
    }

    public static ImageView createIcon(Context context, int drawableRes, int tint) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(drawableRes);
        icon.setImageTintList(ColorStateList.valueOf(tint));
        icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return icon;
    }

    /** A rounded rectangle filled with the color; the radius is in dp. */
    public static GradientDrawable createRoundedBackground(Context context, int color, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(Dimens.dp(context, radiusDp));
        return drawable;
    }

    /** A loading placeholder: a divider-coloured rounded block of width x height dp. */
    public static View skeleton(Context context, int widthDp, int heightDp, int radiusDp) {
        View view = new View(context);
        view.setBackground(createRoundedBackground(context, ResourceIds.dividerColorInt, radiusDp));
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(Dimens.dp(context, widthDp), Dimens.dp(context, heightDp)));
        return view;
    }

    /** The search card: white, 16 dp corners, a one-dp divider-colored border. */
    public static GradientDrawable createCardBackground(Context context) {
        GradientDrawable drawable = createRoundedBackground(context, -1, 16);
        drawable.setStroke(Dimens.dp(context, 1), ResourceIds.dividerColorInt);
        return drawable;
    }

    /**
     * A flat white card with corners of radius dp, a thin divider-coloured stroke and content
     * padding dp on every side (the list and menu cards).
     */
    public static CardContainer card(Context context, int radiusDp, int paddingDp) {
        CardContainer card = new CardContainer(context);
        card.setCardBackgroundColor(Colors.surface);
        card.setRadius(Dimens.dp(context, radiusDp));
        card.setCardElevation(0.0f);
        card.setStrokeWidth(Dimens.dp(context, 1));
        card.setStrokeColor(Colors.divider);
        int padding = Dimens.dp(context, paddingDp);
        card.setContentPadding(padding, padding, padding, padding);
        return card;
    }

    /** Alignment.Center: the default alignment of an image inside its bounds. */
    public static final AlignmentPoint defaultAlignment = new AlignmentPoint(0f, 0f);

    /**
     * A tappable row of the settings page in a card: the icon, the title and a muted subtitle
     * under it; a tap runs onClick.
     */
    public static View menuRow(Context context, int iconRes, String title, String subtitle, View.OnClickListener onClick) {
        CardContainer card = card(context, 14, 14);
        android.widget.LinearLayout row = new android.widget.LinearLayout(context);
        row.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        int iconSize = Dimens.dp(context, 24);
        row.addView(createIcon(context, iconRes, accentColor), new android.widget.LinearLayout.LayoutParams(iconSize, iconSize));
        android.widget.LinearLayout texts = new android.widget.LinearLayout(context);
        texts.setOrientation(android.widget.LinearLayout.VERTICAL);
        texts.addView(label(context, title, 14.5f, textColor, true));
        TextView sub = label(context, subtitle, 12.5f, mutedColor);
        sub.setPadding(0, Dimens.dp(context, 3), 0, 0);
        texts.addView(sub);
        android.widget.LinearLayout.LayoutParams textParams = new android.widget.LinearLayout.LayoutParams(0, -2, 1f);
        textParams.setMarginStart(Dimens.dp(context, 12));
        row.addView(texts, textParams);
        card.addView(row);
        card.setClickable(true);
        card.setFocusable(true);
        card.setContentDescription(title + "\u060c " + subtitle);
        card.setOnClickListener(onClick);
        return card;
    }

    /**
     * A full-width 48dp action button with a leading icon: primary ones are filled with the accent
     * colour, the others outlined in it (the deceased search panel's search and create buttons).
     */
    public static ActionButton createActionButton(Context context, String text, int iconRes, boolean primary, View.OnClickListener onClick) {
        ActionButton button = new ActionButton(context);
        button.setText(text);
        button.setTextSize(14.0f);
        button.setAllCaps(false);
        button.setMinHeight(Dimens.dp(context, 48));
        button.setMinimumHeight(Dimens.dp(context, 48));
        button.setIconResource(iconRes);
        button.setIconTint(ColorStateList.valueOf(primary ? -1 : accentColor));
        button.setTextColor(primary ? -1 : accentColor);
        GradientDrawable background = createRoundedBackground(context, primary ? accentColor : -1, 8);
        if (!primary) {
            background.setStroke(Dimens.dp(context, 1), accentColor);
        }
        button.setBackgroundTintList(null);
        button.setBackground(background);
        button.setOnClickListener(onClick);
        return button;
    }
}
