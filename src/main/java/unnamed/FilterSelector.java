/*
 * Opens one of three bottom sheets for the places list, chosen by mode. Mode 0 offers the sort
 * options popular, newest and nearest, with the activity's current sort preselected, and hands the
 * choice to a TextInputAction of kind 2. Mode 1 builds a filter sheet with rows for place type,
 * sort and area, an optional clear button and a close button. Any other mode offers place types,
 * the first keyed by an empty string, and hands the choice to a TextInputAction of kind 1. Every
 * branch returns Unit.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

public final class FilterSelector implements Supplier, ds0 {
    public final int mode;
    public final MainActivity activity;
    public final EditText input;

    public FilterSelector(MainActivity activity, EditText input, int i) {
        this.mode = i;
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        String str = "";
        MainActivity host2 = this.activity;
        Unit unit = Unit.INSTANCE;
        EditText editText = this.input;
        switch (this.mode) {
            case 0:
                AppUiHelper.showSelectionSheet(host2, "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc \u0627\u0645\u0627\u06a9\u0646",
                        AppUtils2.listOf(new CityItem[]{new CityItem("popular", "\u067e\u0631 \u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646"),
                        new CityItem("newest", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646"),
                        new CityItem("nearest", "\u0646\u0632\u062f\u06cc\u06a9\u200c\u062a\u0631\u06cc\u0646")}),
                        host2.getPlacesSortFilter(), new TextInputAction(host2, editText, 2));
                return unit;
            case 1: {
                // The search text is read from the field, with a null Editable treated as empty,
                // then trimmed. The type and sort row actions and the clear button receive this
                // query.
                Editable text2 = editText.getText();
                String text;
                if (text2 != null) {
                    text = text2.toString();
                } else {
                    text = null;
                }
                String query = StringUtils.trim(text != null ? text : str).toString();
                LinearLayout layout = ViewFactory.createSheetLayout(host2, 16);
                int backgroundColor = AppColors.sheetBackground;
                GradientDrawable drawable = new GradientDrawable();
                // 35 is scaled by screen density and truncated to int, so the corner radius is in
                // pixels.
                drawable.setCornerRadius((int) (35.0F * host2.getResources().getDisplayMetrics().density));
                drawable.setColor(backgroundColor);
                layout.setBackground(drawable);
                TextView title = ViewFactory.createTextView(host2,
                        "\u0641\u06cc\u0644\u062a\u0631 \u0627\u0645\u0627\u06a9\u0646 \u0645\u0630\u0647\u0628\u06cc",
                        16.0F, AppColors.titleText, true, 17);
                // Gravity value 17 is the platform's CENTER constant.
                title.setGravity(17);
                title.setPadding(0, Dimens.dp(host2, 2), 0, Dimens.dp(host2, 12));
                layout.addView(title);
                FilterRows.addFilterRow(layout, host2, "\u0646\u0648\u0639 \u0645\u06a9\u0627\u0646",
                        FilterRows.placeTypeLabel(host2, host2.getPlacesTypeFilter()), new ActionTask(host2, query, 25));
                FilterRows.addFilterRow(layout, host2, "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc",
                        FilterRows.sortLabel(host2, host2.getPlacesSortFilter()), new ActionTask(host2, query, 26));
                String cityName = AppUiHelpers.getSelectedCityName(host2);
                // When no city name is selected, the area row falls back to a placeholder label.
                FilterRows.addFilterRow(layout, host2, "\u0645\u062d\u062f\u0648\u062f\u0647",
                        StringUtils.isBlank(cityName) ? "\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u062d\u062f\u0648\u062f\u0647" : cityName,
                        new MainActivityAction(host2, 2));
                // The clear button is shown only when a filter differs from its default.
                if (!StringUtils.isBlank(host2.getPlacesTypeFilter()) || !TypefaceCompatBase.equalsNullSafe(host2.getPlacesSortFilter(), "popular")) {
                    ActionButton clearButton = ViewFactory.createButton(host2,
                            "\u067e\u0627\u06a9\u200c\u06a9\u0631\u062f\u0646 \u0647\u0645\u0647 \u0641\u06cc\u0644\u062a\u0631\u0647\u0627",
                            new MainActivityActionListener(host2, query, 12));
                    // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the button
                    // spans the full sheet width.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    params.topMargin = Dimens.dp(host2, 12);
                    layout.addView(clearButton, params);
                }
                ActionButton closeButton = ViewFactory.createButton(host2, "\u0628\u0633\u062a\u0646", new CloseClickHandler(host2, 1));
                LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(-1, -2);
                closeParams.topMargin = Dimens.dp(host2, 8);
                closeParams.bottomMargin = Dimens.dp(host2, 8);
                layout.addView(closeButton, closeParams);
                AppHelpers2.showSheet(host2, layout, -1, 80, false, 0);
                return unit;
            }
            default:
                AppUiHelper.showSelectionSheet(host2, "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639 \u0645\u06a9\u0627\u0646",
                        AppUtils2.listOf(new CityItem[]{new CityItem("", "\u0647\u0645\u0647 \u0627\u0645\u0627\u06a9\u0646"),
                        new CityItem("mosque", "\u0645\u0633\u062c\u062f"),
                        new CityItem("hosseiniyeh", "\u062d\u0633\u06cc\u0646\u06cc\u0647"),
                        new CityItem("imamzadeh", "\u0627\u0645\u0627\u0645\u0632\u0627\u062f\u0647"),
                        new CityItem("cemetery", "\u0622\u0631\u0627\u0645\u0633\u062a\u0627\u0646")}),
                        host2.getPlacesTypeFilter(), new TextInputAction(host2, editText, 1));
                return unit;
        }
    }
}
