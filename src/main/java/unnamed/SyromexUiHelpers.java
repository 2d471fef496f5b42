/*
 * MainActivity's orders screen: the list of purchased orders, or one order when the route names
 * it, each loaded and then drawn by the page renderers if the screen is still current; also the
 * default services grid.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class SyromexUiHelpers {
    private SyromexUiHelpers() {
    }

    /**
     * The home screen's ceremonies (ads) section, drawn again on every change while its screen is
     * current: status tabs (featured, now, future, past, labelled by CeremonyHelper.getStatusLabel)
     * in tabsView, a tap going to CityCallback's tab change (TimeFilterAction); and in listView the
     * selected tab's ads (featured: the loaded list as it is, otherwise
     * CeremonyHelper.filterCeremoniesByStatus of it) as cards. With no ads to show it says
     * why: still loading (the section's first load, or the tab's fetch in fetchingTabs), loading
     * failed (the whole section, or the tab in failedTabs), or nothing there.
     */
    public static void bindAdsSection(long requestId, AppRoute route, AttachGuard loaded, AttachGuard failed, ButtonHolder selected,
            ButtonHolder items, FrameLayout tabsView, FrameLayout listView, MainActivity activity, java.util.Set failedTabs, java.util.Set fetchingTabs) {
        if (!AppUiHelpers.isCurrentScreen(activity, requestId, route)) {
            return;
        }
        String tab = selected.value instanceof String ? (String) selected.value : "featured";
        CityCallback onTab = new CityCallback(requestId, route, loaded, failed, selected, items, tabsView, listView, activity, failedTabs, fetchingTabs);
        // The tabs' keys, each with the TimeFilterAction kind that hands it to the tab change.
        String[] keys = {"featured", "now", "future", "past"};
        int[] kinds = {1, 0, 3, 2};
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.setHorizontalScrollBarEnabled(false);
        LinearLayout row = UiFactory.createHorizontalRow(activity, 16);
        for (int i = 0; i < keys.length; i++) {
            View button = UiFactory.createFlatButton(activity, CeremonyHelper.getStatusLabel(activity, keys[i]), keys[i].equals(tab),
                    (kotlin.jvm.functions.Function0) new TimeFilterAction(onTab, kinds[i]));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.setMarginEnd(AppUiHelpers.dpToPx(activity, 8));
            row.addView(button, params);
        }
        scroll.addView(row);
        tabsView.removeAllViews();
        tabsView.addView(scroll);

        List all = items.value instanceof List ? (List) items.value : Collections.emptyList();
        List shown = "featured".equals(tab) ? all : CeremonyHelper.filterCeremoniesByStatus(activity, tab, all);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        int gap = AppUiHelpers.dpToPx(activity, 8);
        if (!shown.isEmpty()) {
            for (Object ad : shown) {
                if (ad instanceof JSONObject) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                    params.topMargin = gap;
                    column.addView(ProvinceUtils.adCard(activity, (JSONObject) ad), params);
                }
            }
        } else {
            String note;
            if (!loaded.value || fetchingTabs.contains(tab)) {
                note = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627\u2026";
            } else if (failed.value || failedTabs.contains(tab)) {
                note = "\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.";
            } else {
                note = "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0646\u06cc\u0633\u062a.";
            }
            TextView text = AppUiHelpers.createTextView(activity, note, 13F, ResourceIds.textSecondary);
            text.setPadding(0, gap, 0, gap);
            column.addView(text, new LinearLayout.LayoutParams(-1, -2));
        }
        listView.removeAllViews();
        listView.addView(column);
    }

    public static void render(MainActivity activity, String orderId) {
        if (orderId == null || orderId.isBlank()) {
            loadOrders(activity);
        } else {
            loadOrder(activity, orderId.strip());
        }
    }

    /** GET /v1/payments (the purchased orders), drawn as the order list (PageRenderer kind 9). */
    public static void loadOrders(MainActivity activity) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        PageRenderer renderer = new PageRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, 9);
        activity.getSessionHolder().get("/v1/payments", Collections.emptyMap(), true, new ActionDispatcher2(9, renderer));
    }

    /** GET /v1/payments/<id> (an order is its payment), drawn as the order page (ScreenRenderer kind 8). */
    public static void loadOrder(MainActivity activity, String orderId) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u0641\u0627\u0631\u0634\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        ScreenRenderer renderer = new ScreenRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, orderId, 8);
        activity.getSessionHolder().get("/v1/payments/" + Uri.encode(orderId), Collections.emptyMap(), true, renderer);
    }

    /**
     * The services grid the app shows by itself, before or without the server's list: one category
     * for each service that it starts on its own screens (see ScreenUtils.startWithArgument), in
     * this order. The server's entries with the same key add their id, subtitle and icon
     * (PageRenderer kind 12).
     */
    public static java.util.List defaultCategories() {
        return java.util.Arrays.asList(
                new RequestState("", "آگهی ترحیم", "print-ad", "ثبت و چاپ آگهی ترحیم", "", 1),
                new RequestState("", "اعلامیه آنلاین", "digital-ad", "انتشار آنلاین خبر درگذشت و مراسم", "", 2),
                new RequestState("", "بنر تسلیت", "banner-maker", "طراحی بنر تسلیت و یادبود", "", 3),
                new RequestState("", "اماکن مذهبی", "religious-places", "مساجد و تالارهای برگزاری مراسم", "", 4),
                new RequestState("", "پشتیبانی", "tickets", "ارسال تیکت و پیگیری درخواست‌ها", "", 5));
    }

    // ---- incoming links ----

    /**
     * Opens what the intent links to. Without an intent (the activity came back with a stored
     * update link waiting) the newest stored link is used and then forgotten. A link that names no
     * page, or no link on the first start, shows the home page.
     */
    public static void handleIntent(MainActivity activity, android.content.Intent intent, boolean initial) {
        String link = intent != null ? intent.getDataString() : null;
        if (intent == null) {
            UpdateLink latest = ScreenHelpers.latestUpdateLink(activity);
            if (latest != null) {
                link = latest.raw;
                ScreenHelpers.removeUpdateLink(activity, latest.raw);
            }
        }
        AppRoute route = RouteResolver.resolve(activity, link);
        if (route != null) {
            AppUiHelpers.navigateRequiringLogin(activity, route);
        } else if (initial || activity.content != null && activity.getCurrent() == null) {
            AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.HOME, null, null, 6));
        }
    }

    public static void handleIncomingIntent(MainActivity activity, android.content.Intent intent, boolean initial) {
        handleIntent(activity, intent, initial);
    }

    /** The label of an order (payment) status; other values are shown as they come. */
    public static String orderStatusLabel(MainActivity activity, String status) {
        String value = status == null ? "" : status.strip().toLowerCase(java.util.Locale.ROOT);
        switch (value) {
            case "":
            case "pending":
            case "unpaid":
            case "awaiting_payment":
                return "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a";
            case "paid":
            case "completed":
            case "success":
                return "\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647";
            case "failed":
                return "\u0646\u0627\u0645\u0648\u0641\u0642";
            case "cancelled":
            case "canceled":
                return "\u0644\u063a\u0648 \u0634\u062f\u0647";
            case "processing":
                return "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062c\u0627\u0645";
            default:
                return status;
        }
    }

    /** Opens the orders list as a fresh history (the order id, when given, opens that order). */
    public static void openOrdersList(MainActivity activity, String orderId) {
        AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.ORDERS, orderId, null, 4));
    }

    public static void showToast(android.app.Activity activity, String message) {
        AppUiHelpers.showToastIfActive(activity, message);
    }

    /** Rounds half up, as Kotlin's roundToInt. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static android.content.res.ColorStateList loadColorStateList(android.content.Context context, int colorRes) {
        return context.getColorStateList(colorRes);
    }

    /** The two held values as "HH:MM" with Latin digits (hour, minute). */
    public static String formatTime(Holder hour, Holder minute) {
        return String.format(java.util.Locale.US, "%02d:%02d", hour.value, minute.value);
    }

    /**
     * The home screen's banners section, drawn again when its tab (selectedTab) or its banners
     * (items) changed: by the tab's SearchQueryListener and when the banners arrived (FlagSyncCallback:
     * loaded; failed when only the fallback list came). In tabsView the banner category tabs ("all"
     * and the banner types, Validator.createCategoryTabs); in listView a row of cards of the banners
     * in the selected tab (FilterClickHandler kind 2), each opening its banner, or, without any, a
     * waiting line, a failure note or an empty note. The second holder is the section's other
     * state, which the drawing does not read.
     */
    public static void bindBannersSection(AttachGuard loaded, AttachGuard failed, ButtonHolder selectedTab, ButtonHolder other, ButtonHolder items,
            FrameLayout tabsView, FrameLayout listView, MainActivity activity) {
        String tab = selectedTab.value instanceof String ? (String) selectedTab.value : "all";
        tabsView.removeAllViews();
        tabsView.addView(Validator.createCategoryTabs(activity, tab, null,
                new SearchQueryListener(loaded, failed, selectedTab, other, items, tabsView, listView, activity)));
        List all = items.value instanceof List ? (List) items.value : Collections.emptyList();
        FilterClickHandler inTab = new FilterClickHandler(activity, tab, Collections.emptyList());
        LinearLayout row = UiFactory.createHorizontalRow(activity, 48);
        int gap = AppUiHelpers.dpToPx(activity, 8);
        for (Object item : all) {
            if (!(item instanceof JSONObject) || !Boolean.TRUE.equals(inTab.invoke(item))) {
                continue;
            }
            JSONObject banner = (JSONObject) item;
            LinearLayout card = AppUiHelpers.createVerticalLayout(activity, 0);
            card.addView(UiFactory.createThumbnailFromUrl(activity, UiFactory.extractBannerUrl(banner), 130, 120, 8),
                    new LinearLayout.LayoutParams(AppUiHelpers.dpToPx(activity, 130), AppUiHelpers.dpToPx(activity, 120)));
            CardInfoHelper.addInfoRow(card, banner, BannerText.donorName(activity, banner), BannerText.recipientName(activity, "", banner), 12F);
            CardInfoHelper.addDateRow(card, banner, 12F);
            AppUtils.bindClick(card, new ActionHandler(activity, banner, 1));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUiHelpers.dpToPx(activity, 130), -2);
            params.setMarginEnd(gap);
            row.addView(card, params);
        }
        listView.removeAllViews();
        if (row.getChildCount() == 0) {
            String note;
            if (!loaded.value) {
                note = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0646\u0631\u0647\u0627\u2026";
            } else if (failed.value) {
                note = "\u062f\u0631\u06cc\u0627\u0641\u062a \u0628\u0646\u0631\u0647\u0627 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.";
            } else {
                note = "\u0628\u0646\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f";
            }
            TextView text = AppUiHelpers.createTextView(activity, note, 13F, ResourceIds.textSecondary);
            text.setPadding(0, gap, 0, gap);
            listView.addView(text, new FrameLayout.LayoutParams(-1, -2));
            return;
        }
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.addView(row);
        listView.addView(scroll, new FrameLayout.LayoutParams(-1, -2));
    }

    /**
     * Flow.stateIn for the animator duration scale state: a state that starts from initial. The
     * flow itself is not collected, since its only readers are Compose animations, which do not run
     * in this app.
     */
    public static ValueSource stateInScope(Object flow, Object scope, StartStrategy started, float initial) {
        final Float value = initial;
        return new ValueSource() {
            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public Object step(SuspendTransform collector, SnapshotSource continuation) {
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
