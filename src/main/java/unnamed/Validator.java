/*
 * MainActivity's notifications screen (the list, or one notification when the route names it), the
 * services screen and one service's page, and
 * the checks shared by the forms: comparing files, logging a failed form step instead of crashing,
 * and the lateinit check.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.Objects;

public final class Validator {
    private Validator() {
    }

    // ---- banner list ----

    /**
     * The banner list's category tabs in a horizontal scroll: "all", the fixed banner types (by
     * their titles in BannerCategories.typeByTitle), then any other category of the list (by its
     * slug). The selected key's tab is filled; a tap hands the tab's key to onSelect.
     */
    public static View createCategoryTabs(MainActivity activity, String selectedKey, List categories, final Callback onSelect) {
        java.util.LinkedHashMap<String, String> tabs = new java.util.LinkedHashMap<>();
        tabs.put("all", "\u0647\u0645\u0647");
        for (Object entry : BannerCategories.typeByTitle.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            if (!tabs.containsKey((String) e.getValue())) {
                tabs.put((String) e.getValue(), (String) e.getKey());
            }
        }
        if (categories != null) {
            for (Object item : categories) {
                String slug = item instanceof BannerCategory ? ((BannerCategory) item).slug : null;
                if (slug != null && !slug.isEmpty() && !tabs.containsKey(slug)) {
                    tabs.put(slug, slug);
                }
            }
        }
        android.widget.HorizontalScrollView scroll = new android.widget.HorizontalScrollView(activity);
        scroll.setHorizontalScrollBarEnabled(false);
        LinearLayout row = UiFactory.createHorizontalRow(activity, 16);
        for (java.util.Map.Entry<String, String> tab : tabs.entrySet()) {
            final String key = tab.getKey();
            boolean selected = Objects.equals(key, selectedKey == null ? "all" : selectedKey);
            View button = UiFactory.createFlatButton(activity, tab.getValue(), selected, () -> {
                onSelect.invoke(key);
                return kotlin.Unit.INSTANCE;
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(AdPreviewHelper.dp(activity, 8));
            row.addView(button, params);
        }
        scroll.addView(row);
        return scroll;
    }

    // ---- notifications screen ----

    public static void renderList(MainActivity activity) {
        notifications(activity);
    }

    /** The notifications list: GET /v1/notifications, drawn by PageRenderer kind 8 on the same screen. */
    public static void notifications(MainActivity activity) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        PageRenderer renderer = new PageRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, 8);
        activity.getSessionHolder().get("/v1/notifications", Collections.emptyMap(), true, new ActionDispatcher2(23, renderer));
    }

    public static void renderDetail(MainActivity activity, String notificationId) {
        NotificationHelpers.loadNotificationDetail(activity, notificationId);
    }

    // ---- services screen ----

    /**
     * The services screen (SERVICES route): it shows the services cache, or, while nothing is
     * cached, the app's default categories, and refreshes the cache in the background (GET
     * /v1/services, read by ResponseMapper kind 21 and merged by PageRenderer kind 12, which
     * redraws through showServicesList).
     */
    public static void renderSecondary(final MainActivity activity) {
        List cached = activity.servicesCache.getValue(MainActivity.delegatedProperties[13], activity);
        showServicesList(activity, cached == null || cached.isEmpty() ? SyromexUiHelpers.defaultCategories() : cached);
        if (activity.servicesLoading) {
            return;
        }
        activity.servicesLoading = true;
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        final PageRenderer renderer = new PageRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, 12);
        activity.getSessionHolder().get("/v1/services", Collections.emptyMap(), false, Callback.of(result -> {
            activity.servicesLoading = false;
            return renderer.invoke(AppUtils.createRenderer((AsyncResult) result, new ResponseMapper(1, ServiceParser.INSTANCE, ServiceParser.class,
                    "list", "list(Ljava/lang/Object;)Ljava/util/List;", 0, 0, 21)));
        }));
    }

    /** The services (RequestState) as cards in their sort order; a tap opens the service's page. */
    public static void showServicesList(final MainActivity activity, List services) {
        List<RequestState> sorted = new ArrayList<RequestState>(services);
        sorted.sort((a, b) -> Integer.compare(a.sortOrder, b.sortOrder));
        LinearLayout root = UiFactory.createColumn(activity, 16);
        root.addView(UiFactory.createSectionHeader(activity, "\u062e\u062f\u0645\u0627\u062a", null, null));
        root.addView(UiFactory.createDivider(activity));
        for (int i = 0; i < sorted.size(); i++) {
            final RequestState service = sorted.get(i);
            View card = ScreenFlows.createServiceCard(activity, service, false, null);
            card.setOnClickListener(v -> AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.SERVICE,
                    service.key == null || service.key.isBlank() ? service.id : service.key, service.title)));
            UiFactory.addViewDefault(root, card, i == 0 ? 0 : 8, 0, 8);
        }
        ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
    }

    /**
     * One service's page (SERVICE route, arg = the service key): GET /v1/services/{key}, its
     * "service" object read by ResponseMapper kind 20 and drawn by ScreenRenderer kind 13. Without
     * a key the services list is shown.
     */
    public static void renderWithArg(MainActivity activity, String serviceKey) {
        if (serviceKey.isBlank()) {
            renderSecondary(activity);
            return;
        }
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062e\u062f\u0645\u062a\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        final ScreenRenderer renderer = new ScreenRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, serviceKey, 13);
        activity.getSessionHolder().get("/v1/services/" + Uri.encode(serviceKey.trim()), Collections.emptyMap(), true, new Callback() {
            @Override
            public Object invoke(Object result) {
                if (result instanceof ApiError) {
                    return renderer.invoke(new ResendError((ApiError) result));
                }
                ServiceItem s = (ServiceItem) new ResponseMapper(1, ServiceParser.INSTANCE, ServiceParser.class, "detail",
                        "detail(Ljava/lang/Object;)Lunnamed/ServiceItem;", 0, 0, 20).j(((PageSuccess) result).value);
                return renderer.invoke(new ResendSuccess(new ServiceDetail(s.id, s.name, s.description, s.imageUrl, s.actionUrl)));
            }
        });
    }

    // ---- checks ----

    public static boolean areEqual(File first, File second) {
        return Objects.equals(first, second);
    }

    public static void throwNotInitialized(String propertyName) {
        TypefaceCompatBase.throwUninitialized(propertyName);
    }

    /** Keeps the ad maker's current input before the step changes (the ad maker's own step collection). */
    public static void collectStepOrLog(AdMakerActivity activity) {
        FormStepUtils.collectStepOrLog(activity);
    }

    /** Hides the soft keyboard of the focused view, if any. */
    public static void hideKeyboard(android.app.Activity activity) {
        CommonUtils.hideKeyboard(activity);
    }

    /**
     * Attaches the composition stack that trace computes to error as a suppressed exception, once
     * (Compose's attachComposeStackTrace); a trace that fails is attached instead.
     */
    public static Throwable suppressCollectedErrors(Throwable error, ActionSupplier trace) {
        for (Throwable suppressed : error.getSuppressed()) {
            if (suppressed instanceof ComposeStackTrace) {
                return error;
            }
        }
        Throwable traceException;
        try {
            traceException = new ComposeStackTrace(trace.invoke());
        } catch (Throwable failure) {
            traceException = failure;
        }
        error.addSuppressed(traceException);
        return error;
    }

    /** The composition stack (the groups around the failing object) of an error from a composition. */
    public static final class ComposeStackTrace extends RuntimeException {
        public ComposeStackTrace(Object frames) {
            super("Composition stack when thrown: " + frames, null, false, false);
        }
    }
}
