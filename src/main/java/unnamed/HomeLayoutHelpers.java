package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the home screen from the home payload (/v1/home): a notice when the payload is a cached
 * copy shown after a failed refresh, the hero slider, the selected city with a button to change it
 * and the "about the city" block (HomeParts), today's
 * ceremonies panel (list and map, with a name search and status, village and gender filters), the
 * strip of the city's villages, its mosques and the banner carousel (each loaded into its frame by
 * FeaturedLayoutHandler), the ceremonies section with its status tabs, the banners section with
 * its category tabs, and the footer.
 */
public final class HomeLayoutHelpers {
    private HomeLayoutHelpers() {
    }

    public static void buildHomeLayout(MainActivity activity, JSONObject data, long requestId, AppRoute route) {
        if (!AppUiHelpers.isCurrentScreen(activity, requestId, route)) {
            return;
        }
        JSONObject home = data == null ? new JSONObject() : data;
        LinearLayout column = AppUiHelpers.createVerticalLayout(activity, 0);
        column.setBackgroundColor(ResourceIds.subtitleTextColor);
        int side = AppUiHelpers.dpToPx(activity, 16);

        String error = home.optString("_native_home_error", "").trim();
        if (!error.isEmpty()) {
            LinearLayout notice = AppUiHelpers.createVerticalLayout(activity, 12);
            notice.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.warningColorInt, ResourceIds.surfaceColorInt, 12));
            notice.addView(AppUiHelpers.createTextView(activity, error, 13F, ResourceIds.textPrimary, Gravity.RIGHT, false));
            notice.addView(AppUiHelpers.createRetryMessageView(activity, "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
                    (View.OnClickListener) v -> ActivityHelper.reloadCurrent(activity)));
            addWithSideMargins(activity, column, notice, side, 12);
        }
        HomeParts.addHeroSlider(activity, column, home);

        LinearLayout cityRow = new LinearLayout(activity);
        cityRow.setOrientation(LinearLayout.HORIZONTAL);
        cityRow.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        cityRow.setGravity(Gravity.CENTER_VERTICAL);
        String cityName = CityNames.formatCityCount(AppUiHelpers.getSelectedCityName(activity), AppUiHelpers.getSelectedCityIds(activity).size());
        TextView cityLabel = AppUiHelpers.createTextView(activity,
                cityName.isEmpty() ? "\u0634\u0647\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a" : cityName,
                16F, ResourceIds.textPrimary, Gravity.RIGHT | Gravity.CENTER_VERTICAL, true);
        cityRow.addView(cityLabel, new LinearLayout.LayoutParams(0, -2, 1F));
        Button change = AppUiHelpers.createOutlineButton(activity, "\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0647\u0631", null);
        change.setOnClickListener(v -> {
            AppHelpers2.prepareCityChange(activity);
            AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CITY, "change", null, 4));
        });
        cityRow.addView(change, new LinearLayout.LayoutParams(-2, AppUiHelpers.dpToPx(activity, 40)));
        addWithSideMargins(activity, column, cityRow, side, 12);
        HomeParts.addAboutCity(activity, column, home, requestId, route, cityName);

        CeremonyMapPanel panel = new CeremonyMapPanel(activity);
        buildCeremonyPanel(activity, panel);
        addWithSideMargins(activity, column, panel.rootLayout, side, 12);

        int cityId = AppUiHelpers.getIntPref(activity, "selected_city_id");
        if (cityId > 0) {
            addFeatured(activity, column, requestId, route, "/v1/cities/" + cityId + "/villages", new LinkedHashMap(), 0);
        }
        Map mosques = new LinkedHashMap(HttpApi.defaultParams(activity));
        mosques.put("type", "mosque");
        addFeatured(activity, column, requestId, route, "/v1/places", mosques, 1);
        addFeatured(activity, column, requestId, route, "/v1/banners", HttpApi.defaultParams(activity), 2);
        addCeremoniesSection(activity, column, home, requestId, route);
        addBannersSection(activity, column, home, requestId, route);
        column.addView(AppUiHelper.buildFooter(activity));

        ScreenHelpers.showContentView(activity, AppUiHelpers.wrapInScrollView(activity, column));
        panel.setMapMode(panel.mapMode);
        panel.refreshUi();
        panel.loadTodayAds();
    }

    private static void addWithSideMargins(MainActivity activity, LinearLayout parent, View view, int side, int topDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(side, AppUiHelpers.dpToPx(activity, topDp), side, 0);
        parent.addView(view, params);
    }

    /** A frame in the column that the answer to path fills through FeaturedLayoutHandler of that kind. */
    private static void addFeatured(MainActivity activity, LinearLayout column, long requestId, AppRoute route, String path, Map query, int kind) {
        FrameLayout frame = new FrameLayout(activity);
        addWithSideMargins(activity, column, frame, AppUiHelpers.dpToPx(activity, 16), 12);
        activity.getSessionHolder().get(path, query, false, new FeaturedLayoutHandler(activity, requestId, route, frame, kind));
    }

    /**
     * The ceremonies section: its header (all ads), then its status tabs and list (bindAdsSection),
     * starting on the featured tab with the payload's newest ads (FeaturedToggleHandler).
     */
    private static void addCeremoniesSection(MainActivity activity, LinearLayout column, JSONObject home, long requestId, AppRoute route) {
        FrameLayout tabs = new FrameLayout(activity);
        FrameLayout list = new FrameLayout(activity);
        addTabbedSection(activity, column, "\u0622\u062e\u0631\u06cc\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627", new AppRoute(ContentType.ADS, null, null, 6), tabs, list);
        ButtonHolder selected = new ButtonHolder();
        selected.value = "featured";
        List ads = ActivityHelper2.firstNonEmpty(activity, ActivityHelper2.findSectionList(activity, "newest_ads", home),
                ActivityHelper2.findSectionList(activity, "ads", home));
        boolean loaded = home.optString("_native_home_error", "").trim().isEmpty() || !ads.isEmpty();
        new FeaturedToggleHandler(new AttachGuard(), new AttachGuard(), new ButtonHolder(), selected, activity, new LinkedHashSet(), requestId, route,
                tabs, new LinkedHashSet(), list).invoke(ads, loaded);
    }

    /**
     * The banners section: its header (all banners), then its category tabs and banners
     * (bindBannersSection), first the payload's banners, then those /v1/banners gives for the
     * selected cities (ListLoadTask kind 0 into FlagSyncCallback, the payload's kept on failure).
     */
    private static void addBannersSection(MainActivity activity, LinearLayout column, JSONObject home, long requestId, AppRoute route) {
        FrameLayout tabs = new FrameLayout(activity);
        FrameLayout list = new FrameLayout(activity);
        addTabbedSection(activity, column, "\u0628\u0646\u0631\u0647\u0627\u06cc \u0647\u0645\u062f\u0631\u062f\u06cc", new AppRoute(ContentType.BANNERS, null, null, 6), tabs, list);
        LoadState loaded = new LoadState();
        LoadState failed = new LoadState();
        ButtonHolder selected = new ButtonHolder();
        selected.value = "all";
        ButtonHolder other = new ButtonHolder();
        ButtonHolder items = new ButtonHolder();
        List fallback = ActivityHelper2.firstNonEmpty(activity, ActivityHelper2.findSectionList(activity, "newest_banners", home),
                ActivityHelper2.findSectionList(activity, "banners", home));
        items.value = fallback;
        SyromexUiHelpers.bindBannersSection(loaded, failed, selected, other, items, tabs, list, activity);
        ApiClient2 client = activity.getSessionHolder();
        FlagSyncCallback onBanners = new FlagSyncCallback(loaded, failed, items, selected, other, tabs, list, activity);
        AdBannerUtils.fetchList(client, "/v1/banners", new LinkedHashMap(), false, 100,
                new CallbackDispatcher(new ListLoadTask(activity, requestId, route, onBanners, fallback, 0), AppUiHelpers.getSelectedCityIds(activity), client, 0), 0);
    }

    /** A section in the column: its title with a link to its full list, then its tabs and its list. */
    private static void addTabbedSection(MainActivity activity, LinearLayout column, String title, AppRoute all, FrameLayout tabs, FrameLayout list) {
        LinearLayout section = AppUiHelpers.createVerticalLayout(activity, 0);
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(AppUiHelpers.createTextView(activity, title, 15F, ResourceIds.textPrimary, Gravity.RIGHT | Gravity.CENTER_VERTICAL, true),
                new LinearLayout.LayoutParams(0, -2, 1F));
        header.addView(AppUiHelpers.createRetryMessageView(activity, "\u0647\u0645\u0647",
                (View.OnClickListener) v -> AppUiHelpers.navigateClearingHistory(activity, all)));
        section.addView(header);
        section.addView(tabs, new LinearLayout.LayoutParams(-1, -2));
        section.addView(list, new LinearLayout.LayoutParams(-1, -2));
        addWithSideMargins(activity, column, section, AppUiHelpers.dpToPx(activity, 16), 20);
    }

    /**
     * Lays out today's ceremonies panel into its root: title and refresh button, the name search,
     * the status, village and gender filters, the counter chips, list/map tabs, and the content
     * frame holding the list of cards and the map (with its "no coordinates" label and its card sheet).
     */
    public static void buildCeremonyPanel(MainActivity activity, CeremonyMapPanel panel) {
        LinearLayout root = panel.rootLayout;
        root.removeAllViews();
        root.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorInt, ResourceIds.surfaceColorInt, 12));
        int pad = AppUiHelpers.dpToPx(activity, 12);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout titleRow = new LinearLayout(activity);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = AppUiHelpers.createTextView(activity, "", 15F, ResourceIds.textPrimary, Gravity.RIGHT | Gravity.CENTER_VERTICAL, true);
        panel.panelTitle = title;
        titleRow.addView(title, new LinearLayout.LayoutParams(0, -2, 1F));
        titleRow.addView(panel.refreshButton, new LinearLayout.LayoutParams(AppUiHelpers.dpToPx(activity, 40), AppUiHelpers.dpToPx(activity, 40)));
        root.addView(titleRow);
        root.addView(panel.dateLabel);

        // The deceased-name search starts with the restored search text; MultiTextWatcher kind 2 filters by it.
        EditText search = AppUiHelpers.createEditText(activity, "\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0646\u0627\u0645 \u0645\u062a\u0648\u0641\u06cc",
                ResourceIds.textPrimary, ResourceIds.surfaceColorInt, 0);
        search.setText(panel.cityName);
        search.addTextChangedListener(new MultiTextWatcher(2, panel));
        root.addView(search);

        addEqualRow(activity, root, 36, panel.statusLabel, panel.villageLabel, panel.genderLabel);

        // The counter chips (past, now, city, village: the order refreshUi fills them in), each toggling its filter.
        String[] captions = {"\u06af\u0630\u0634\u062a\u0647", "\u0627\u06a9\u0646\u0648\u0646", "\u0634\u0647\u0631\u06cc", "\u0631\u0648\u0633\u062a\u0627\u06cc\u06cc"};
        View[] chips = new View[captions.length];
        for (int i = 0; i < captions.length; i++) {
            LinearLayout chip = new LinearLayout(activity);
            chip.setGravity(Gravity.CENTER);
            chip.addView(panel.createTextView(captions[i], 10F, -14669779, false));
            TextView count = panel.createTextView("", 10F, -14669779, true);
            count.setPaddingRelative(AppUiHelpers.dpToPx(activity, 4), 0, 0, 0);
            chip.addView(count);
            chip.setOnClickListener(new ClickHandler2(i, panel, 1));
            panel.countLabels.add(count);
            panel.countIcons.add(chip);
            chips[i] = chip;
        }
        addEqualRow(activity, root, 30, chips);

        LinearLayout tabs = new LinearLayout(activity);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        TextView listTab = AppUiHelpers.createTextView(activity, "\u0641\u0647\u0631\u0633\u062a", 13F, ResourceIds.textPrimary, Gravity.CENTER, true);
        TextView mapTab = AppUiHelpers.createTextView(activity, "\u0646\u0642\u0634\u0647", 13F, ResourceIds.textPrimary, Gravity.CENTER, true);
        listTab.setOnClickListener(v -> panel.setMapMode(false));
        mapTab.setOnClickListener(v -> panel.setMapMode(true));
        panel.listTab = listTab;
        panel.mapTab = mapTab;
        tabs.addView(listTab, new LinearLayout.LayoutParams(0, AppUiHelpers.dpToPx(activity, 36), 1F));
        tabs.addView(mapTab, new LinearLayout.LayoutParams(0, AppUiHelpers.dpToPx(activity, 36), 1F));
        LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(-1, -2);
        tabParams.topMargin = AppUiHelpers.dpToPx(activity, 8);
        root.addView(tabs, tabParams);

        FrameLayout content = new FrameLayout(activity);
        panel.contentFrame = content;
        LinearLayout listArea = AppUiHelpers.createVerticalLayout(activity, 0);
        listArea.addView(panel.cards);
        panel.listArea = listArea;
        FrameLayout mapArea = new FrameLayout(activity);
        mapArea.addView(panel.mapView, new FrameLayout.LayoutParams(-1, AppUiHelpers.dpToPx(activity, 280)));
        mapArea.addView(panel.emptyMapLabel, new FrameLayout.LayoutParams(-1, AppUiHelpers.dpToPx(activity, 280)));
        panel.mapArea = mapArea;
        // The card sheet over the map's foot: its handle resizes it (SheetDragListener) above the compact cards.
        LinearLayout sheet = AppUiHelpers.createVerticalLayout(activity, 0);
        sheet.setBackgroundColor(-1);
        View handle = new View(activity);
        handle.setBackgroundColor(-1513240);
        handle.setOnTouchListener(new SheetDragListener(new FloatHolder(), new Holder(), panel, android.view.ViewConfiguration.get(activity).getScaledTouchSlop()));
        sheet.addView(handle, new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(activity, 12)));
        android.widget.ScrollView sheetScroll = new android.widget.ScrollView(activity);
        sheetScroll.addView(panel.compactCards);
        sheet.addView(sheetScroll, new LinearLayout.LayoutParams(-1, 0, 1F));
        panel.sheet = sheet;
        mapArea.addView(sheet, new FrameLayout.LayoutParams(-1, AppUiHelpers.dpToPx(activity, 104), Gravity.BOTTOM));
        content.addView(listArea, new FrameLayout.LayoutParams(-1, -2));
        content.addView(mapArea, new FrameLayout.LayoutParams(-1, -2));
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(-1, -2);
        contentParams.topMargin = AppUiHelpers.dpToPx(activity, 8);
        root.addView(content, contentParams);
    }

    /** Adds the cells to root as one row of equal widths, heightDp tall and 6dp apart, 8dp below what is above. */
    private static void addEqualRow(MainActivity activity, LinearLayout root, int heightDp, View... cells) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (View cell : cells) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, AppUiHelpers.dpToPx(activity, heightDp), 1F);
            params.setMarginEnd(AppUiHelpers.dpToPx(activity, 6));
            row.addView(cell, params);
        }
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        rowParams.topMargin = AppUiHelpers.dpToPx(activity, 8);
        root.addView(row, rowParams);
    }
}
