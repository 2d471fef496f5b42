/*
 * A province row of the onboarding city step: opens the city list of that province (ActivityTask
 * kind 8) with the loaded cities whose province id is the row's id, or whose region names that
 * province. Ignored while the activity is finishing or already forwarding.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ir.syromex.app.OnboardingActivity;

import java.util.ArrayList;
import java.util.List;

public final class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final ItemSelectAdapter adapter;
    public final OnboardingActivity activity;

    public CityItemClickListener(ItemSelectAdapter adapter, OnboardingActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        OnboardingActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed() || activity.getForwarding()) {
            return;
        }
        CityListItem province = (CityListItem) this.adapter.getItem(position);
        String provinceKey = PersianInputUtils.normalizePersianText(province.name);
        ArrayList cities = new ArrayList();
        List all = activity.cities;
        if (all != null) {
            for (Object item : all) {
                CityListItem city = (CityListItem) item;
                if (city.provinceId == province.id
                        || PersianInputUtils.normalizePersianText(city.region).equals(provinceKey)) {
                    cities.add(city);
                }
            }
        }
        AppUtils2.runSafely(activity, "render-province-cities", new ActivityTask(activity, province, cities, 8));
    }
}
