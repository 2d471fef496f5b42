/*
 * Builds and shows the wallet charge panel as an overlay card, and returns Unit.INSTANCE once it
 * is displayed. From top to bottom the card has a header with a title and a close control, a
 * divider, and the current balance. Below those come a row of three preset amounts, a stepper row
 * with minus, the amount field and plus, and an action button. The minimum, the optional maximum,
 * the field and its wrapper are passed to every click handler, so presets, stepper and submit all
 * check the same bounds. The button is enabled only when the account list is non-empty.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.Iterator;
import java.util.List;

public final class ChargeAmountPanel implements ActionSupplier {
    public final MainActivity activity;
    public final long balance;
    public final long minAmount;
    /**
     * Upper bound for the amount, or null for no upper bound; both the helper text and the preset
     * eligibility test treat null this way.
     */
    public final Long maxAmount;
    /**
     * Accounts passed to the submit task; an empty list disables the submit button.
     */
    public final List accounts;

    public ChargeAmountPanel(MainActivity activity, long balance, long minAmount, Long maxAmount, List accounts) {
        this.activity = activity;
        this.balance = balance;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.accounts = accounts;
    }

    @Override
    public final Object invoke() {
        UiFactory columnKind = UiFactory.ColumnKind;
        MainActivity activity = this.activity;
        // Throws NullPointerException here when no activity was supplied, before any view is
        // created.
        activity.getClass();
        LinearLayout layout = UiFactory.createColumn(activity, 16);
        int subtitleTextColor = ResourceIds.subtitleTextColor;
        int errorTextStrokeColor = ResourceIds.errorTextStrokeColor;
        // Card background with 15-unit rounded corners, filled with one ResourceIds value and
        // edged with another; the same edge value also colours the divider and the borders of
        // eligible presets.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(UiFactory.dpToPx(activity, 15));
        drawable.setColor(subtitleTextColor);
        drawable.setStroke(UiFactory.dpToPx(activity, 1), errorTextStrokeColor);
        layout.setBackground(drawable);
        ViewGroup group = UiFactory.createHorizontalRow(activity, 16);
        int iconColor = ResourceIds.iconColor;
        TextView view = UiFactory.createLabel(activity, "شارژ کیف پول", 16.0F, iconColor, true, 17);
        view.setGravity(17);
        // The title has weight 1 and width 0, so it takes all the width the fixed 36x36 close
        // control leaves.
        group.addView(view, new LinearLayout.LayoutParams(0, AppUtils.dp(activity, 34), 1.0F));
        TextView closeView = UiFactory.createLabel(activity, "\u00d7", 22.0F, ResourceIds.buttonColor, false, 17);
        closeView.setGravity(17);
        closeView.setClickable(true);
        closeView.setFocusable(true);
        closeView.setContentDescription("بستن");
        // Clicking the close control runs ClickHandler with the activity and code 13.
        AppUtils.setClickAction(closeView, new ClickHandler(activity, 13));
        group.addView(closeView, new LinearLayout.LayoutParams(AppUtils.dp(activity, 36), AppUtils.dp(activity, 36)));
        layout.addView(group);
        View divider = new View(activity);
        divider.setBackgroundColor(errorTextStrokeColor);
        // A width of -1 is MATCH_PARENT, so the divider spans the card at one dp high, with 6 dp
        // above it and 10 dp below.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, AppUtils.dp(activity, 1));
        dividerParams.topMargin = AppUtils.dp(activity, 6);
        dividerParams.bottomMargin = AppUtils.dp(activity, 10);
        layout.addView(divider, dividerParams);
        ViewGroup balanceRow = UiFactory.createHorizontalRow(activity, 16);
        // The caption has weight 1, which pushes the formatted balance to the row's far side.
        balanceRow.addView(UiFactory.createLabelDefault(activity,
                "موجودی کیف پول شما", 12.5F,
                iconColor, true, 32), new LinearLayout.LayoutParams(0, -2, 1.0F));
        TextView balanceView = UiFactory.createLabel(activity, TypefaceCompatBase.formatRial(this.balance), 13.0F, ResourceIds.accentColorInt, true, 3);
        // Text direction 3 (LTR) and gravity 3 (LEFT) keep the formatted amount in left-to-right
        // order and aligned left inside the right-to-left layout.
        balanceView.setTextDirection(3);
        balanceView.setGravity(3);
        balanceRow.addView(balanceView);
        layout.addView(balanceRow, new LinearLayout.LayoutParams(-1, AppUtils.dp(activity, 34)));
        // Returns a pair: the first element is the field's wrapper, which carries helper text and
        // is later placed in the stepper row; the second is the editable field that handlers read
        // and write.
        CityItem cityItem = UiFactory.createTextInputDefault(2, 8, activity, "مبلغ دلخواه");
        CancelAction cancelAction = (CancelAction) cityItem.first;
        EditTextField editText = (EditTextField) cityItem.second;
        long minAmountValue = this.minAmount;
        Long maxAmountValue = this.maxAmount;
        // The helper text shows only the minimum when there is no maximum; with min 10000 and max
        // 5000000 it shows both formatted values joined by a dash.
        cancelAction.setHelperText(maxAmountValue != null
                ? "حداقل " + TypefaceCompatBase.formatRial(Long.valueOf(minAmountValue))
                + " \u2014 حداکثر " + TypefaceCompatBase.formatRial(maxAmountValue)
                : "حداقل ".concat(TypefaceCompatBase.formatRial(Long.valueOf(minAmountValue))));
        ViewGroup presetRow = UiFactory.createHorizontalRow(activity, 17);
        // Preset amounts, shown in this order as equal-width chips.
        Iterator iterator = AppUtils2.listOf(new Long[]{500000L, 1000000L, 1500000L}).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object value = iterator.next();
            int nextIndex = index + 1;
            Number borderColor = null;
            // Guards against the index counter wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                AppUtils2.throwIndexOverflow();
                throw null;
            }
            long longValue = ((Number) value).longValue();
            int selected;
            // A preset is eligible only inside the bounds. With min 1000000 and no max, 500000 is
            // ineligible and the other two qualify; adding a max of 1200000 also rules out
            // 1500000.
            if (longValue >= minAmountValue && (maxAmountValue == null || longValue <= maxAmountValue)) {
                selected = 1;
            } else {
                selected = 0;
            }
            String label = TypefaceCompatBase.formatRial(longValue);
            // Ineligible presets use the muted text colour, a different fill and no border, so
            // they look disabled.
            int textColor = selected != 0 ? iconColor : ResourceIds.buttonColor;
            TextView amountView = new TextView(activity);
            amountView.setText(label);
            RegexUtils.applyTextStyle(10.5F, amountView, textColor, 17, 4);
            amountView.setTypeface(TypefaceLoader.loadBoldOrRegular(activity, true));
            amountView.setIncludeFontPadding(false);
            amountView.setLineSpacing(0.0F, 1.34F);
            amountView.setLetterSpacing(0.0F);
            amountView.setGravity(17);
            int backgroundColor = selected != 0 ? subtitleTextColor : ResourceIds.hintTextColor;
            if (selected != 0) {
                borderColor = errorTextStrokeColor;
            }
            GradientDrawable chipDrawable = new GradientDrawable();
            chipDrawable.setCornerRadius(UiFactory.dpToPx(activity, 8));
            chipDrawable.setColor(backgroundColor);
            if (borderColor != null) {
                int intValue = borderColor.intValue();
                chipDrawable.setStroke(UiFactory.dpToPx(activity, 1), intValue);
            }
            amountView.setBackground(chipDrawable);
            // Only eligible presets get a click handler, so tapping an out-of-range amount does
            // nothing.
            if (selected != 0) {
                amountView.setClickable(true);
                amountView.setFocusable(true);
                amountView.setContentDescription("انتخاب ".concat(TypefaceCompatBase.formatRial(longValue)));
                Long maxLocal;
                CancelAction cancelLocal;
                EditTextField editLocal;
                long minLocal;
                // The handler receives the preset amount together with the bounds, field and
                // wrapper; the assignments inside the call hand back the same values, so the
                // locals do not change.
                AmountSelectHandler clickHandler = new AmountSelectHandler(longValue, minLocal = minAmountValue, editLocal = editText, cancelLocal = cancelAction, maxLocal = maxAmountValue);
                minAmountValue = minLocal;
                editText = editLocal;
                cancelAction = cancelLocal;
                maxAmountValue = maxLocal;
                AppUtils.setClickAction(amountView, clickHandler);
            }
            ViewGroup.MarginLayoutParams chipParams = new LinearLayout.LayoutParams(0, AppUtils.dp(activity, 40), 1.0F);
            // Only chips after the first get a 7 dp start margin, so the gaps fall between chips
            // and none sits at the row edge.
            if (index > 0) {
                chipParams.setMarginStart(AppUtils.dp(activity, 7));
            }
            presetRow.addView(amountView, chipParams);
            index = nextIndex;
        }
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, AppUtils.dp(activity, 40));
        listParams.topMargin = AppUtils.dp(activity, 8);
        layout.addView(presetRow, listParams);
        ViewGroup stepperRow = UiFactory.createHorizontalRow(activity, 16);
        int buttonIconColor = ResourceIds.iconColor;
        TextView minusView = UiFactory.createLabel(activity, "\u2212", 22.0F, buttonIconColor, true, 17);
        minusView.setGravity(17);
        int hintTextColor = ResourceIds.hintTextColor;
        minusView.setBackground(UiFactory.createRoundedDrawable(columnKind, activity, hintTextColor, 8, null, 24));
        minusView.setClickable(true);
        minusView.setFocusable(true);
        minusView.setContentDescription("کاهش مبلغ");
        // Mode 0 is for minus and mode 1 for plus; both take the same bounds, field and wrapper,
        // so stepping works within the limits the presets use.
        AppUtils.setClickAction(minusView, new ScrollOffsetAction(minAmountValue, editText, cancelAction, maxAmountValue, 0));
        ViewGroup.MarginLayoutParams minusParams = new LinearLayout.LayoutParams(AppUtils.dp(activity, 44), AppUtils.dp(activity, 48));
        minusParams.setMarginEnd(AppUtils.dp(activity, 7));
        stepperRow.addView(minusView, minusParams);
        // The field wrapper goes between the two fixed 44-unit buttons and takes the remaining
        // width.
        stepperRow.addView(cancelAction, new LinearLayout.LayoutParams(0, -2, 1.0F));
        TextView plusView = UiFactory.createLabel(activity, "+", 22.0F, buttonIconColor, true, 17);
        plusView.setGravity(17);
        plusView.setBackground(UiFactory.createRoundedDrawable(columnKind, activity, hintTextColor, 8, null, 24));
        plusView.setClickable(true);
        plusView.setFocusable(true);
        plusView.setContentDescription("افزایش مبلغ");
        AppUtils.setClickAction(plusView, new ScrollOffsetAction(minAmountValue, editText, cancelAction, maxAmountValue, 1));
        ViewGroup.MarginLayoutParams plusParams = new LinearLayout.LayoutParams(AppUtils.dp(activity, 44), AppUtils.dp(activity, 48));
        plusParams.setMarginStart(AppUtils.dp(activity, 7));
        stepperRow.addView(plusView, plusParams);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        rowParams.topMargin = AppUtils.dp(activity, 10);
        layout.addView(stepperRow, rowParams);
        List accounts = this.accounts;
        // The button is enabled only when accounts is non-empty; its task gets the bounds,
        // wrapper, field, accounts and activity, so it can read and check the typed amount when
        // clicked.
        TextView accountButton = MiscUtils.createActionButton(activity, "شارژ حساب", !accounts.isEmpty(),
                new CodeVerificationTask(minAmountValue, cancelAction, editText, maxAmountValue, accounts, activity));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, AppUtils.dp(activity, 42));
        buttonParams.topMargin = AppUtils.dp(activity, 12);
        layout.addView(accountButton, buttonParams);
        // The card is as wide as the smaller of AppUtils.dp(activity, 340) and the display width
        // minus AppUtils.dp(activity, 24), so it fits narrow screens and is capped on wide ones.
        AppHelpers2.showOverlayView(activity, layout, Math.min(AppUtils.dp(activity, 340), activity.getResources().getDisplayMetrics().widthPixels - AppUtils.dp(activity, 24)), 49,
                false, AppUtils.dp(activity, 72));
        return Unit.INSTANCE;
    }
}
