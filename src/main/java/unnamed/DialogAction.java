/*
 * A zero-argument action whose fallbackMode decides what happens on the activity. Mode 0 opens a
 * screen through ScreenNavigator, modes 1 to 3 show single-choice option dialogs built from
 * CityItem code-label pairs, and any other mode navigates to a route. The two strings are passed
 * through to the navigator or the dialog callback. Every branch returns UnitResult.INSTANCE.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class DialogAction implements ActionSupplier {
    public final int fallbackMode;
    public final MainActivity activity;
    public final String firstValue;
    public final String secondValue;

    public DialogAction(final MainActivity activity, final String firstValue, final String secondValue, final int fallbackMode) {
        this.fallbackMode = fallbackMode;
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object get() {
        switch (fallbackMode) {
            case 0 -> {
                ScreenNavigator.open(this.activity, this.firstValue, this.secondValue);
                return UnitResult.INSTANCE;
            }
            case 1 -> {
                // Gender filter: the codes are empty, male and female, the preselected value comes
                // from getAdsGenderFilter, and the choice goes to a mode 0 ContentPageCallback.
                UiHelpers.showOptionsDialog(this.activity, "انتخاب جنسیت", AppUtils2.listOf(new CityItem[]{new CityItem("", "همه"), new CityItem("male", "آقایان"), new CityItem("female", "بانوان")}), this.activity.getAdsGenderFilter(), new ContentPageCallback(this.activity, this.firstValue, this.secondValue, 0));
                return UnitResult.INSTANCE;
            }
            case 2 -> {
                // Ceremony-type filter with five codes; the preselected value comes from
                // getAdsCeremonyFilter, and the choice goes to a mode 1 ContentPageCallback.
                UiHelpers.showOptionsDialog(this.activity, "انتخاب نوع مراسم", AppUtils2.listOf(new CityItem[]{new CityItem("", "همه مراسم\u200cها"), new CityItem("burial", "خاکسپاری"), new CityItem("third", "سوم"), new CityItem("fourth", "چهلم"), new CityItem("anniversary", "سالگرد")}), this.activity.getAdsCeremonyFilter(), new ContentPageCallback(this.activity, this.firstValue, this.secondValue, 1));
                return UnitResult.INSTANCE;
            }
            case 3 -> {
                // Ceremony-status choice with the codes empty, now, future and past. Unlike modes
                // 1 and 2, firstValue is the preselected value, and only secondValue reaches the
                // mode 3 listener.
                UiHelpers.showOptionsDialog(this.activity, "انتخاب وضعیت مراسم", AppUtils2.listOf(new CityItem[]{new CityItem("", "همه"), new CityItem("now", "در حال برگزاری"), new CityItem("future", "برگزار خواهد شد"), new CityItem("past", "برگزار شده")}), this.firstValue, new MainActivityActionListener(this.activity, this.secondValue, 3));
                return UnitResult.INSTANCE;
            }
            default -> {
                AppHelpers.navigateToRoute(this.activity, this.firstValue, this.secondValue);
                return UnitResult.INSTANCE;
            }
        }
    }
}
