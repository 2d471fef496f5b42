/*
 * Runs deferred UI actions for filtering and sorting ads on MainActivity, one per mode. Mode 0
 * opens the sort choice, mode 1 builds and shows the filter card, mode 2 the ceremony choice, mode
 * 3 the gender choice, and any other mode the status choice. The filter card shows one row per
 * filter, each with a DialogAction, plus an optional clear button and a close button. Choices are
 * applied by EditTextUpdater or TextInputAction callbacks, which receive searchField and
 * initialValue so the state can be carried forward.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

public final class FilterDialogTask implements UiAction {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls through to the status
     * choice.
     */
    public final int mode;

    public final MainActivity activity;

    public final EditText searchField;

    /**
     * Used as the status filter's current value and handed on to the callbacks.
     */
    public final String initialValue;

    public FilterDialogTask(MainActivity activity, String initialValue, EditText searchField) {
        // The argument order differs from the four-argument constructor. This constructor always
        // fixes mode 4, which falls to the default status-choice branch.
        this(activity, searchField, initialValue, 4);
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MainActivity activity = this.activity;
                UnitValue unit = UnitValue.INSTANCE;
                EditText searchField = this.searchField;
                String initial = this.initialValue;
                // Offers the newest, oldest and popular keys together with the activity's current
                // sort filter. The EditTextUpdater with mode 2 applies the pick and receives the
                // search field and the initial value.
                ActivityUtils.showChoiceDialog(this.activity,
                        "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627",
                        ArrayUtils.listOf(new StatRow[]{
                                new StatRow("newest", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646"),
                                new StatRow("oldest", "\u0642\u062f\u06cc\u0645\u06cc\u200c\u062a\u0631\u06cc\u0646"),
                                new StatRow("popular", "\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646")
                        }),
                        activity.getAdsSortFilter(),
                        new EditTextUpdater(
                                activity,
                                searchField,
                                initial,
                                2
                        )
                );
                // Every branch returns UnitValue.INSTANCE, whatever the mode.
                return unit;
            }
            case 1: {
                Editable editable = searchField.getText();
                String findQuery = editable != null ? editable.toString() : null;
                // A null editable or null text is treated as empty, then trimmed, so query is
                // never null.
                if (findQuery == null) {
                    findQuery = "";
                }
                String query = StringUtils.trim(findQuery).toString();
                MainActivity dialogActivity = this.activity;
                String initial = this.initialValue;
                // These getClass calls throw a NullPointerException right away on a null activity,
                // query or initial value, before any view is built.
                dialogActivity.getClass();
                query.getClass();
                initial.getClass();
                LinearLayout layout = UiFactory.createVerticalLayout(dialogActivity, 16);
                // A 35dp corner radius is converted with the display density and truncated to int;
                // at a density of 2.0 it becomes 70px.
                int radius = (int) (35.0f * dialogActivity.getResources().getDisplayMetrics().density);
                int cardWhite = AppColors.cardBackground;
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(radius);
                background.setColor(cardWhite);
                layout.setBackground(background);
                TextView title = UiFactory.createTextView(dialogActivity,
                        "\u0641\u06cc\u0644\u062a\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627",
                        16.0f, AppColors.titleColor, true, Gravity.CENTER);
                title.setGravity(Gravity.CENTER);
                int padTop = AppUtils.dpToPx(dialogActivity, 2);
                int topPad = padTop;
                int padBottom = AppUtils.dpToPx(dialogActivity, 12);
                title.setPadding(0, topPad, 0, padBottom);
                layout.addView(title);
                // Each row shows the current filter's label and carries a DialogAction built with
                // the trimmed query and the initial value; the mode passed is 1, 2 or 3.
                String genderLabel = ActivityUtils.genderLabel(dialogActivity, dialogActivity.getAdsGenderFilter());
                ActivityUtils.addFilterRow(layout, dialogActivity, "\u062c\u0646\u0633\u06cc\u062a", genderLabel, new DialogAction(dialogActivity, query, initial, 1));
                String ceremonyLabel = ActivityUtils.ceremonyLabel(dialogActivity, dialogActivity.getAdsCeremonyFilter());
                ActivityUtils.addFilterRow(layout, dialogActivity, "\u0646\u0648\u0639 \u0645\u0631\u0627\u0633\u0645", ceremonyLabel, new DialogAction(dialogActivity, query, initial, 2));
                // The status filter's current value is initialValue rather than an activity
                // getter, and the status choice branch uses it the same way.
                String statusLabel = ActivityUtils.statusLabel(dialogActivity, initial);
                ActivityUtils.addFilterRow(layout, dialogActivity, "\u0648\u0636\u0639\u06cc\u062a", statusLabel, new DialogAction(dialogActivity, initial, query, 3));
                // the clear button only appears while some filter differs from its default
                if (!StringUtils.isBlank(initial)
                        || !StringUtils.isBlank(dialogActivity.getAdsGenderFilter())
                        || !StringUtils.isBlank(dialogActivity.getAdsCeremonyFilter())
                        || !ObjectUtils.areEqual(dialogActivity.getAdsSortFilter(), "newest")) {
                    // Blank counts as the default for status, gender and ceremony, while the sort
                    // default is newest. For example, a sort of oldest on its own is enough to
                    // show the button.
                    ActionButton clear = UiFactory.createButton(dialogActivity,
                            "\u067e\u0627\u06a9\u200c\u06a9\u0631\u062f\u0646 \u0647\u0645\u0647 \u0641\u06cc\u0644\u062a\u0631\u0647\u0627",
                            new MainActivityActionListener(dialogActivity, query, 2));
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the button spans the card's
                    // width.
                    LinearLayout.LayoutParams clearLp = new LinearLayout.LayoutParams(-1, -2);
                    clearLp.topMargin = AppUtils.dpToPx(dialogActivity, 12);
                    layout.addView(clear, clearLp);
                }
                ActionButton close = UiFactory.createButton(dialogActivity, "\u0628\u0633\u062a\u0646", new ClickListener(dialogActivity, 6));
                LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(-1, -2);
                closeLp.topMargin = AppUtils.dpToPx(dialogActivity, 8);
                closeLp.bottomMargin = AppUtils.dpToPx(dialogActivity, 8);
                layout.addView(close, closeLp);
                boolean wrapCard = false;
                int cardBottom = 80;
                // The dialog is shown only after every child has been added, so it opens with the
                // finished layout.
                AppHelpers2.showDialog(dialogActivity, layout, -1, cardBottom, wrapCard, 0);
                return UnitValue.INSTANCE;
            }
            case 2: {
                MainActivity activity = this.activity;
                UnitValue unit2 = UnitValue.INSTANCE;
                EditText searchField = this.searchField;
                String initial = this.initialValue;
                // Offers the ceremony keys, led by an empty key that matches the blank default the
                // clear-button check treats as unset. The current ceremony filter is passed in,
                // and EditTextUpdater mode 0 applies the pick.
                ActivityUtils.showChoiceDialog(this.activity,
                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639 \u0645\u0631\u0627\u0633\u0645",
                        ArrayUtils.listOf(new StatRow[]{
                                new StatRow("", "\u0647\u0645\u0647 \u0645\u0631\u0627\u0633\u0645\u200c\u0647\u0627"),
                                new StatRow("burial", "\u062e\u0627\u06a9\u0633\u067e\u0627\u0631\u06cc"),
                                new StatRow("third", "\u0633\u0648\u0645"),
                                new StatRow("fourth", "\u0686\u0647\u0644\u0645"),
                                new StatRow("anniversary", "\u0633\u0627\u0644\u06af\u0631\u062f")
                        }),
                        activity.getAdsCeremonyFilter(),
                        new EditTextUpdater(
                                activity,
                                searchField,
                                initial,
                                0
                        )
                );
                return unit2;
            }
            case 3: {
                MainActivity activity = this.activity;
                UnitValue unit3 = UnitValue.INSTANCE;
                EditText searchField = this.searchField;
                String initial = this.initialValue;
                // Offers the gender keys, again led by a blank key, with EditTextUpdater mode 1.
                // The three choice branches differ only in title, keys, current value and updater
                // mode.
                ActivityUtils.showChoiceDialog(this.activity,
                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u062c\u0646\u0633\u06cc\u062a",
                        ArrayUtils.listOf(new StatRow[]{
                                new StatRow("", "\u0647\u0645\u0647"),
                                new StatRow("male", "\u0622\u0642\u0627\u06cc\u0627\u0646"),
                                new StatRow("female", "\u0628\u0627\u0646\u0648\u0627\u0646")
                        }),
                        activity.getAdsGenderFilter(),
                        new EditTextUpdater(
                                activity,
                                searchField,
                                initial,
                                1
                        )
                );
                return unit3;
            }
            default: {
                MainActivity activity = this.activity;
                UnitValue unit2 = UnitValue.INSTANCE;
                EditText searchField = this.searchField;
                String initial = this.initialValue;
                // Status uses initialValue as its current value, and the pick goes to a
                // TextInputAction with mode 0 rather than an EditTextUpdater.
                ActivityUtils.showChoiceDialog(this.activity,
                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u0648\u0636\u0639\u06cc\u062a \u0645\u0631\u0627\u0633\u0645",
                        ArrayUtils.listOf(new StatRow[]{
                                new StatRow("", "\u0647\u0645\u0647"),
                                new StatRow("now", "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc"),
                                new StatRow("future", "\u0628\u0631\u06af\u0632\u0627\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),
                                new StatRow("past", "\u0628\u0631\u06af\u0632\u0627\u0631 \u0634\u062f\u0647")
                        }),
                        initial,
                        new TextInputAction(
                                activity,
                                searchField,
                                0
                        )
                );
                return unit2;
            }
        }
    }

    public FilterDialogTask(MainActivity activity, EditText searchField, String initialValue, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.searchField = searchField;
        this.initialValue = initialValue;
    }
}
