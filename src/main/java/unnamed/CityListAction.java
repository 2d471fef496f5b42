/*
 * Opens the city picker for a selected province. It gathers the cities that belong to that
 * province and replaces the main activity's content with a CityPickerView built from them.
 */
package unnamed;

import android.widget.LinearLayout;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;

public final class CityListAction implements Callback {

    public final MainActivity activity;
    public final boolean filterEnabled;

    public CityListAction(final MainActivity activity, final boolean filterEnabled) {
        this.activity = activity;
        this.filterEnabled = filterEnabled;
    }

    @Override
    public Object invokeAction(final Object o) {
        final CityListItem selected = (CityListItem)o;
        selected.getClass();
        final MainActivity activity = this.activity;
        final Iterable<CityListItem> cities = CityLists.getCityItems(activity);
        final ArrayList list = new ArrayList();
        for (final CityListItem next : cities) {
            final int provinceId = next.provinceId;
            // A city matches when its provinceId is positive and equal to the selection's. A city
            // with no positive provinceId matches when its region equals the selected name.
            // Example: provinceId 0 with region equal to selected.name is kept.
            if ((provinceId > 0 && provinceId == selected.provinceId) || (next.provinceId <= 0 && TypefaceCompatBase.equalsNullSafe(next.region, selected.name))) {
                list.add(next);
            }
        }
        activity.returnedFromBrowser = true;
        // The picker opens with the saved selected_city_id preference, and filterEnabled is passed
        // on to the ActivityTask3 callback.
        ScreenHelpers.showContentView(activity, (LinearLayout)new CityPickerView(activity, selected, list, AppUiHelpers.getIntPref(activity, "selected_city_id"), new SwitchTask(10, activity, selected), new ActivityTask3(activity, this.filterEnabled, 1), "").container);
        return UnitValue.INSTANCE;
    }
}
