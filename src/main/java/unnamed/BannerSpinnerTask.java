/*
 * Deferred action that captures everything AdMakerHelpers.setupSpinner needs and runs that setup
 * when invoked. The captured values are a spinner, its container frame, the owning SpacerView, the
 * banner maker activity, a label, an item list and a JSON config. invoke returns
 * UnitValue.INSTANCE as a placeholder result.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.Spinner;

import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BannerSpinnerTask implements ActionSupplier {
    public final FrameLayout container;
    public final BannerMakerActivity activity;
    public final JSONObject config;
    public final SpacerView owner;
    public final String label;
    public final Spinner spinner;
    /**
     * The list is held by reference, so changes made to it before invoke are visible to the setup.
     */
    public final ArrayList items;

    public BannerSpinnerTask(SpacerView spacerView, FrameLayout frameLayout, Spinner spinner, BannerMakerActivity bannerMakerActivity, String str, ArrayList arrayList, JSONObject jSONObject) {
        this.owner = spacerView;
        this.spinner = spinner;
        this.activity = bannerMakerActivity;
        this.label = str;
        this.config = jSONObject;
        this.container = frameLayout;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        FrameLayout part = this.container;
        ArrayList items = this.items;
        AdMakerHelpers.setupSpinner(this.owner, part, this.spinner, this.activity, this.label, items, this.config);
        return UnitValue.INSTANCE;
    }
}
