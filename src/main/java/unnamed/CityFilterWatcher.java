package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ListView;
import android.widget.TextView;

import ir.syromex.app.OnboardingActivity;

import java.util.List;

/**
 * Filters a place list as the user types in its search field. In the onboarding province picker
 * the text is also kept as the activity's search draft (so it survives recreation) before the
 * provinces are filtered; in a city picker sheet (kind 3) the picker's cities are filtered.
 */
public final class CityFilterWatcher implements TextWatcher {
    public final int kind;
    public final OnboardingActivity activity;
    public final List items;
    public final ItemSelectAdapter adapter;
    public final CityPickerView picker;
    public final ListView listView;
    public final TextView emptyView;

    public CityFilterWatcher(OnboardingActivity activity, List items, ItemSelectAdapter adapter, ListView listView, TextView emptyView) {
        this.kind = 0;
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
        this.picker = null;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public CityFilterWatcher(CityPickerView picker, ListView listView, TextView emptyView, int kind) {
        this.kind = kind;
        this.activity = null;
        this.items = null;
        this.adapter = null;
        this.picker = picker;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        String query = text == null ? "" : text.toString();
        if (picker != null) {
            CityPickerView.filterCities(picker, listView, emptyView, query);
            return;
        }
        activity.citySearchDraftDelegate.setValue(OnboardingActivity.propertyRefs[7], query);
        ScreenHelpers.filterCityList(items, adapter, listView, emptyView, query);
    }
}
