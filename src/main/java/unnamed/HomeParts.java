/*
 * Two parts of the home screen that the first commit's loaders feed: the hero slider (the slides
 * UiFactory.loadHomeSections put in the payload, with page dots; AutoScrollTask moves it on every
 * 5 s and HoldTouchListener kind 1 holds it while touched) and the "about the city" block (where
 * the city lies in its province and its description, through CityPopulateAction and
 * ActivityHelper2.buildCityLabel, and its coverage sentence and stats, through
 * SyromexUtilKt.loadHomeCityVillages and MainActivityLoadCallback).
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class HomeParts {
    private HomeParts() {
    }

    /** Adds the hero slider to column when the payload has slides (none: nothing is added). */
    public static void addHeroSlider(MainActivity activity, LinearLayout column, JSONObject home) {
        List<JSONObject> slides = UiFactory.getHeroSlides(home);
        if (slides == null || slides.isEmpty()) {
            return;
        }
        SnapScrollView pager = new SnapScrollView(activity);
        pager.setHorizontalScrollBarEnabled(false);
        pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayout row = LayoutUtils.linearLayout(activity, 0, 1, 16);
        for (int i = 0; i < slides.size(); i++) {
            JSONObject slide = slides.get(i);
            ImageView image = Views.remoteImage(activity, UiFactory.extractSliderImageUrl(slide), 312, 130, 15);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setContentDescription(JsonUtils.firstString(slide, new String[]{"title", "alt"}, null));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUiHelpers.dpToPx(activity, 312), AppUiHelpers.dpToPx(activity, 130));
            if (i > 0) {
                params.setMarginStart(AppUiHelpers.dpToPx(activity, 10));
            }
            row.addView(image, params);
        }
        pager.addView(row);
        LinearLayout dotsRow = new LinearLayout(activity);
        dotsRow.setLayoutDirection(row.getLayoutDirection());
        dotsRow.setGravity(Gravity.CENTER);
        ArrayList dots = new ArrayList();
        for (int i = 0; i < slides.size(); i++) {
            View dot = new View(activity);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == 0 ? AppColors.primary : Color.rgb(217, 217, 217));
            dot.setBackground(shape);
            dots.add(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUiHelpers.dpToPx(activity, 8), AppUiHelpers.dpToPx(activity, 8));
            if (i > 0) {
                params.setMarginStart(AppUiHelpers.dpToPx(activity, 5));
            }
            dotsRow.addView(dot, params);
        }
        // The page the dots show: a swipe (SwitchTask kind 21) and the auto-scroll both move it.
        Holder page = new Holder();
        pager.setSnapToChildren(slides.size() > 1);
        pager.post(new RunnableTask(16, pager));
        pager.setOnPageChanged(new SwitchTask(21, page, dots));
        if (slides.size() > 1) {
            AutoScrollTask autoScroll = new AutoScrollTask(pager, activity, page, slides.size(), dots);
            pager.setOnTouchListener(new HoldTouchListener(pager, autoScroll, activity, 1));
            if (AnimationUtils2.shouldAnimate(activity)) {
                pager.postDelayed(autoScroll, 5000L);
            }
        }
        LinearLayout slider = AppUiHelpers.createVerticalLayout(activity, 0);
        slider.setTag("home-hero-slider");
        slider.addView(pager, new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(activity, 130)));
        slider.addView(dotsRow, new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(activity, 29)));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = AppUiHelpers.dpToPx(activity, 12);
        column.addView(slider, params);
    }

    /**
     * Adds the "about the city" block for the chosen cities (cityLine names them) to column and
     * starts its loads: the city's details and the provinces (where it lies and its description),
     * and each city's coverage counts, on top of the banner and user counts of the home payload.
     */
    public static void addAboutCity(MainActivity activity, LinearLayout column, JSONObject home, long requestId, AppRoute route, String cityLine) {
        Set ids = AppUiHelpers.getSelectedCityIds(activity);
        LinearLayout block = AppUiHelpers.createVerticalLayout(activity, 12);
        block.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorInt, ResourceIds.surfaceColorInt, 12));
        TextView areaLine = AppUiHelpers.createTextView(activity, "", 14F, ResourceIds.textPrimary, Gravity.RIGHT, true);
        areaLine.setVisibility(View.GONE);
        block.addView(areaLine);
        TextView cityText = AppUiHelpers.createTextView(activity, "", 13F, Colors.textBody, Gravity.RIGHT, false);
        cityText.setVisibility(View.GONE);
        block.addView(cityText);
        TextView message = AppUiHelpers.createTextView(activity, "", 13F, ResourceIds.textPrimary, Gravity.RIGHT, false);
        block.addView(message);
        FrameLayout coverage = new FrameLayout(activity);
        block.addView(coverage, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        int side = AppUiHelpers.dpToPx(activity, 16);
        params.setMargins(side, AppUiHelpers.dpToPx(activity, 12), side, 0);
        column.addView(block, params);

        // The coverage sentence says it is loading until the counts come (the guard is cleared then).
        ArrayList<JSONObject> statObjects = new ArrayList<>();
        AccountScreenKt.collectStatObjects(statObjects, home);
        HomeCoverageStats initial = new HomeCoverageStats(
                AccountScreenKt.firstStat(statObjects, "village_count", "villages_count"),
                AccountScreenKt.firstStat(statObjects, "place_count", "places_count", "mosque_count"),
                AccountScreenKt.firstStat(statObjects, "ad_count", "ads_count"),
                AccountScreenKt.firstStat(statObjects, "banner_count", "banners_count"),
                AccountScreenKt.firstStat(statObjects, "user_count", "users_count"));
        ButtonHolder stats = new ButtonHolder();
        stats.value = initial;
        AttachGuard loading = new AttachGuard();
        loading.value = true;
        ButtonHolder area = new ButtonHolder();
        HomeMetadata metadata = new HomeMetadata(message, "");
        boolean several = ids.size() > 1;
        AboutCityRenderer.updateAboutCityViews(activity, cityLine, several, area, stats, loading, metadata);
        // Only the coverage pass runs (false): the villages of the cities are not shown here, so
        // the village receiver is never called.
        SyromexUtilKt.loadHomeCityVillages(activity, initial, ids, false,
                new MainActivityAction2(Collections.emptyList(), activity, requestId, route, coverage),
                new MainActivityLoadCallback(activity, requestId, route, stats, loading, coverage, cityLine, several, area, metadata));

        // Where the city lies: the chosen cities' details and the provinces, each counting down to
        // the one that resolves the province (its name and description) and the city's description.
        ArrayList<HomeCityReference> references = new ArrayList<>();
        for (Object item : CityLists.loadSavedItems(activity)) {
            CityListItem city = (CityListItem) item;
            if (ids.contains(city.id)) {
                references.add(new HomeCityReference(city.id, city.provinceId, city.name, city.provinceName == null ? "" : city.provinceName));
            }
        }
        Callback onArea = new Callback() {
            @Override
            public Object invoke(Object value) {
                HomeAreaCopy copy = (HomeAreaCopy) value;
                if (AppUiHelpers.isCurrentScreen(activity, requestId, route)) {
                    if (!StringUtils.isBlank(copy.provinceName)) {
                        areaLine.setText(ActivityHelper2.buildCityLabel(activity, cityLine, false, copy));
                        areaLine.setVisibility(View.VISIBLE);
                    }
                    if (!StringUtils.isBlank(copy.cityDescription)) {
                        cityText.setText(copy.cityDescription);
                        cityText.setVisibility(View.VISIBLE);
                    }
                }
                return UnitValue.INSTANCE;
            }
        };
        ButtonHolder cityDetails = new ButtonHolder();
        ButtonHolder provinces = new ButtonHolder();
        Holder pending = new Holder();
        pending.value = 2;
        HomeAreaCopy start = new HomeAreaCopy(0, "", "", "");
        activity.getSessionHolder().get("/v1/cities", Collections.singletonMap("ids", android.text.TextUtils.join(",", ids)), false,
                new CityPopulateAction(cityDetails, pending, start, references, provinces, onArea, cityLine, false));
        activity.getSessionHolder().get("/v1/provinces", Collections.emptyMap(), false,
                new CityPopulateAction(provinces, pending, start, cityDetails, references, onArea, cityLine, false));
    }
}
