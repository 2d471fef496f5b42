/*
 * Hosts a right-to-left screen for choosing a city of residence. onCreate starts the view model
 * session, restores the selected city and last province from the saved bundle or the launch
 * intent, builds a toolbar above an empty list container, then calls ProvinceUtils.initCityPicker.
 * Each piece of screen state lives in its own SnapshotStack and is read and written through the
 * matching entry of $$delegatedProperties. onSaveInstanceState writes the same three bundle keys
 * that onCreate reads, preferring the active province over the restored values, and onDestroy
 * closes the job group before teardown.
 */
package ir.syromex.app;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import unnamed.ActivityLambda;
import unnamed.AdPreviewHelper;
import unnamed.AppHost;
import unnamed.AppToolbar;
import unnamed.BackPressCallback;
import unnamed.CityListItem;
import unnamed.ClickListener;
import unnamed.IntFactory;
import unnamed.IntSupplier;
import unnamed.JobGroup;
import unnamed.JsonUtils;
import unnamed.KProperty;
import unnamed.LazyValue;
import unnamed.MutablePropertyReference1Impl;
import unnamed.OwnerLambda;
import unnamed.PayloadAdapter;
import unnamed.Pool;
import unnamed.ProvinceSelector;
import unnamed.ProvinceUtils;
import unnamed.Reflection;
import unnamed.ResidenceCityViewModel;
import unnamed.ResourceIds;
import unnamed.SnapshotStack;
import unnamed.UiHelper;
import unnamed.ViewModelLazy;

public final class ResidenceCityPickerActivity extends AppHost {
    /**
     * Property references that serve as keys for the SnapshotStack fields, in fixed order: 0
     * activeProvince, 1 allCities, 2 provinceDirectory, 3 selectedCityId, 4 restoredProvinceId, 5
     * restoredProvinceName. Every getValue and setValue call below passes the index of its own
     * field.
     */
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(ResidenceCityPickerActivity.class, "activeProvince", "getActiveProvince$app()Lir/syromex/app/CityListItem;", 0), new MutablePropertyReference1Impl(ResidenceCityPickerActivity.class, "allCities", "getAllCities$app()Ljava/util/List;", 0), new MutablePropertyReference1Impl(ResidenceCityPickerActivity.class, "provinceDirectory", "getProvinceDirectory$app()Ljava/util/List;", 0), new MutablePropertyReference1Impl(ResidenceCityPickerActivity.class, "selectedCityId", "getSelectedCityId$app()I", 0), new MutablePropertyReference1Impl(ResidenceCityPickerActivity.class, "restoredProvinceId", "getRestoredProvinceId$app()I", 0), new MutablePropertyReference1Impl(ResidenceCityPickerActivity.class, "restoredProvinceName", "getRestoredProvinceName$app()Ljava/lang/String;", 0)};
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
    public static final Pool pool = new Pool(28);
    /**
     * Bundle keys shared by onSaveInstanceState and onCreate. Changing one side only makes restore
     * fall back to getInt's 0 or getString's null.
     */
    private static final String STATE_PROVINCE_ID = "state_province_id";
    private static final String STATE_PROVINCE_NAME = "state_province_name";
    private static final String STATE_SELECTED_CITY_ID = "state_selected_city_id";
    public ProvinceSelector cityListAdapter;
    public AppToolbar toolbar;
    public FrameLayout listContainer;
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.a(ResidenceCityViewModel.class), new OwnerLambda(this, 1), new OwnerLambda(this, 0), new OwnerLambda(this, 2));
    public final JobGroup disposables = new JobGroup();
    public final PayloadAdapter stateHolder = new PayloadAdapter(11, (byte) 0);
    /**
     * Holds the active CityListItem province. onSaveInstanceState treats null as no active
     * province.
     */
    public final SnapshotStack activeProvinceState = new SnapshotStack(new IntSupplier(21), new ActivityLambda(this, 1), new IntFactory(20), 20);
    public final LazyValue lazyBinding = new LazyValue(new ActivityLambda(this, 0));
    public final SnapshotStack allCitiesState = new SnapshotStack(new IntSupplier(22), new ActivityLambda(this, 2), new IntFactory(21), 20);
    public final SnapshotStack provincesState;
    public final SnapshotStack provinceDirectoryState = new SnapshotStack(new IntSupplier(23), new ActivityLambda(this, 3), new IntFactory(22), 20);
    public final SnapshotStack selectedCityIdState = new SnapshotStack(new IntSupplier(24), new ActivityLambda(this, 4), new IntFactory(23), 20);
    /**
     * Province id and name recovered from the saved bundle in onCreate. They are saved again when
     * activeProvince is null, so a second save before a province is chosen keeps them.
     */
    public final SnapshotStack restoredProvinceIdState = new SnapshotStack(new IntSupplier(25), new ActivityLambda(this, 5), new IntFactory(24), 20);
    public final SnapshotStack restoredProvinceNameState = new SnapshotStack(new IntSupplier(26), new ActivityLambda(this, 6), new IntFactory(25), 20);

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves the selection as is. onCreate reads it back without the clamp it applies to the
        // intent extra.
        outState.putInt(STATE_SELECTED_CITY_ID, ((Number) this.selectedCityIdState.getValue($$delegatedProperties[3], this)).intValue());
        CityListItem activeProvince = getActiveProvince$app();
        int provinceId;
        // Prefers the live province. With restored id 7 and no active province, 7 is written
        // again; on a fresh start with nothing chosen, 0 is written.
        if (activeProvince != null) {
            provinceId = activeProvince.id;
        } else {
            provinceId = ((Number) this.restoredProvinceIdState.getValue($$delegatedProperties[4], this)).intValue();
        }
        outState.putInt(STATE_PROVINCE_ID, provinceId);
        String provinceName;
        // Fall back to the restored name when no province is active or it has no name.
        if (activeProvince == null || (provinceName = activeProvince.name) == null) {
            provinceName = (String) this.restoredProvinceNameState.getValue($$delegatedProperties[5], this);
        }
        outState.putString(STATE_PROVINCE_NAME, provinceName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so windows and views created afterwards use it.
        setTheme(2131886642);
        super.onCreate(savedInstanceState);
        getViewModel().session.start();
        UiHelper.setupWindow(this);
        int selectedCityId;
        // A saved bundle takes precedence over the launch intent, so recreation keeps the current
        // choice rather than the one passed in.
        if (savedInstanceState != null) {
            selectedCityId = savedInstanceState.getInt(STATE_SELECTED_CITY_ID);
        } else {
            selectedCityId = getIntent().getIntExtra("selected_city_id", 0);
            // Negative extras are clamped to 0, which is also the default when the extra is
            // missing. For example, -5 becomes 0 while 12 stays 12.
            if (selectedCityId < 0) {
                selectedCityId = 0;
            }
        }
        this.selectedCityIdState.setValue($$delegatedProperties[3], Integer.valueOf(selectedCityId));
        // Province id and name come only from a saved bundle. A fresh launch gets 0 and an empty
        // name, and a missing name key is also stored as an empty string, so this path never
        // stores null.
        this.restoredProvinceIdState.setValue($$delegatedProperties[4], Integer.valueOf(savedInstanceState != null ? savedInstanceState.getInt(STATE_PROVINCE_ID) : 0));
        String string = savedInstanceState != null ? savedInstanceState.getString(STATE_PROVINCE_NAME) : null;
        this.restoredProvinceNameState.setValue($$delegatedProperties[5], string == null ? "" : string);
        LinearLayout linearLayout = new LinearLayout(this);
        // Vertical orientation with right-to-left layout direction.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutDirection(1);
        linearLayout.setBackgroundColor(ResourceIds.subtitleTextColor);
        UiHelper.padForSystemBars(linearLayout, false, 3);
        AppToolbar appToolbar = new AppToolbar(this, 0);
        UiHelper.styleToolbar(appToolbar);
        appToolbar.setTitle("انتخاب شهر محل سکونت");
        appToolbar.setTitleTextColor(ResourceIds.iconColor);
        appToolbar.setBackgroundColor(ResourceIds.subtitleTextColor);
        appToolbar.setNavigationIcon(getDrawable(2131165465));
        appToolbar.setNavigationContentDescription("بازگشت");
        appToolbar.setNavigationOnClickListener(new ClickListener(15, this));
        this.toolbar = appToolbar;
        // The toolbar spans the full width at a fixed 50 dp height. listContainer below gets
        // height 0 with weight 1, so it takes the rest of the column.
        linearLayout.addView(appToolbar, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 50)));
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setBackgroundColor(ResourceIds.subtitleTextColor);
        this.listContainer = frameLayout;
        linearLayout.addView(frameLayout, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        JsonUtils.setContentRoot(this, linearLayout, true);
        i().a(new BackPressCallback(this, 8), this);
        // Runs last, after toolbar and listContainer are assigned and the content root is set.
        ProvinceUtils.initCityPicker(this);
    }

    public final ResidenceCityViewModel getViewModel() {
        return (ResidenceCityViewModel) this.viewModelDelegate.getValue();
    }

    public final CityListItem getActiveProvince$app() {
        return (CityListItem) this.activeProvinceState.getValue($$delegatedProperties[0], this);
    }

    /**
     * Returns the raw List held by provinceDirectoryState at index 2; the element type is not
     * checked here.
     */
    public final List getProvinceDirectory$app() {
        return (List) this.provinceDirectoryState.getValue($$delegatedProperties[2], this);
    }

    @Override
    public final void onDestroy() {
        // Closes the job group first, then increments stateHolder, before the framework teardown
        // in super.onDestroy.
        this.disposables.close();
        this.stateHolder.increment();
        super.onDestroy();
    }

    // The names the picker helpers use for the members above.
    {
        provincesState = provinceDirectoryState;
    }

    public final CityListItem getActiveProvince() {
        return getActiveProvince$app();
    }

    public final List getProvinceDirectory() {
        return getProvinceDirectory$app();
    }
}
