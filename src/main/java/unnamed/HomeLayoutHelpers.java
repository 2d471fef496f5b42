package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Builds the home screen from the home payload (/v1/home): a notice when the payload is a cached
 * copy shown after a failed refresh, the hero slider, the selected city with a button to change it
 * and the "about the city" block (HomeParts), today's
 * ceremonies panel (list and map, with a name search and status, village and gender filters), the
 * latest ads and the city's religious places, each with a button to its full list, and the footer.
 */
public final class HomeLayoutHelpers {
    /** Items shown per section before "see all". */
    public static final int SECTION_SIZE = 5;

    private HomeLayoutHelpers() {
    }

    public static void buildHomeLayout(MainActivity activity, JSONObject data, long requestId, AppRoute route) {
        if (!AppUiHelpers.isCurrentScreen(activity, requestId, route)) {
            return;
        }
        JSONObject home = data == null ? new JSONObject() : data;
        LinearLayout column = AppUiHelpers.createVerticalLayout(activity, 0);
        column.setBackgroundColor(ResourceIds.subtitleTextRes);
        int side = AppUiHelpers.dpToPx(activity, 16);

        String error = home.optString("_native_home_error", "").trim();
        if (!error.isEmpty()) {
            LinearLayout notice = AppUiHelpers.createVerticalLayout(activity, 12);
            notice.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.warningColorRes, ResourceIds.surfaceColorRes, 12));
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

        List ads = JsonUtils.toObjectList(0, home.opt("ads"));
        addSection(activity, column, "\u0622\u062e\u0631\u06cc\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627", ads, true,
                new AppRoute(ContentType.ADS, null, null, 6));
        List places = JsonUtils.toObjectList(0, home.opt("places"));
        addSection(activity, column, "\u0627\u0645\u0627\u06a9\u0646 \u0645\u0630\u0647\u0628\u06cc", places, false,
                new AppRoute(ContentType.PLACES, null, null, 6));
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

    private static void addSection(MainActivity activity, LinearLayout column, String title, List items, boolean ads, AppRoute all) {
        int side = AppUiHelpers.dpToPx(activity, 16);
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
        int shown = 0;
        for (Object item : items) {
            if (shown >= SECTION_SIZE) {
                break;
            }
            if (!(item instanceof JSONObject)) {
                continue;
            }
            JSONObject json = (JSONObject) item;
            View card = ads
                    ? ProvinceUtils.adCard(activity, json)
                    : PlaceCards.createPlaceCard(activity, json, true, null, new ActionTask(JsonUtils.optFirstString(json, new String[]{"slug", "id"}, ""), activity, 28));
            AppUiHelpers.addViewWithDefaults(activity, section, card, 0, 8, 0);
            shown++;
        }
        if (shown == 0) {
            section.addView(AppUiHelpers.createTextView(activity,
                    ads ? "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0634\u0647\u0631 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."
                            : "\u0645\u06a9\u0627\u0646\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0634\u0647\u0631 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                    13F, Colors.textBody, Gravity.RIGHT, false));
        }
        addWithSideMargins(activity, column, section, side, 20);
    }

    /**
     * Lays out today's ceremonies panel into its root: title and refresh button, the name search,
     * the status, village and gender filters, the counter chips, list/map tabs, and the content
     * frame holding the list of cards and the map (with its "no coordinates" label and its card sheet).
     */
    public static void buildCeremonyPanel(MainActivity activity, CeremonyMapPanel panel) {
        LinearLayout root = panel.rootLayout;
        root.removeAllViews();
        root.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorRes, ResourceIds.surfaceColorRes, 12));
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
                ResourceIds.textPrimary, ResourceIds.surfaceColorRes, 1);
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
