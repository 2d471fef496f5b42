/*
 * Helpers of the ad maker and the main screen: the ad maker's draft bookkeeping (restore, store,
 * ceremony switching, redraw), the recipient numbers typed in the banner maker, merging newly
 * loaded ads into a list without duplicates, and the host view of the bottom navigation.
 * FailureResult extends it as a plain result base.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ActivityHelper3 {
    public ActivityHelper3() {
    }

    public static void restoreAdMakerState(AppHost host, Bundle saved) {
        AdMakerState.restoreAdMakerState((AdMakerActivity) host, saved);
    }

    public static void saveAdMakerState(AppHost host) {
        AdMakerState.saveAdMakerState((AdMakerActivity) host);
    }

    /** Records the ceremony being edited, then stores the draft. */
    public static void saveAdMakerStateCurrent(AdMakerActivity activity) {
        AdMakerState.persist(activity);
    }

    public static void applyCeremonyState(AdMakerActivity activity) {
        AdMakerState.applyCeremonyState(activity);
    }

    public static void updateCurrentCeremony(AdMakerActivity activity) {
        AdMakerState.updateCurrentCeremony(activity);
    }

    /** Before another ceremony is selected: the one being edited keeps what was typed. */
    public static void onBeforeCeremonyChange(AdMakerActivity activity) {
        AdMakerState.updateCurrentCeremony(activity);
    }

    /** After ceremonyIndex changed: the newly selected ceremony is loaded into the form. */
    public static void onCeremonyChanged(AdMakerActivity activity) {
        AdMakerState.applyCeremonyState(activity);
    }

    /** Stores the draft with the new selection and redraws the form. */
    public static void refreshCeremonyState(AdMakerActivity activity) {
        AdMakerState.saveAdMakerState(activity);
        AdMakerHelpers2.renderAdMaker(activity);
    }

    /** Redraws the ad maker from the draft after the ceremony list changed. */
    public static void refreshDraftViews(AdMakerActivity activity) {
        AdMakerState.applyCeremonyState(activity);
        AdMakerHelpers2.renderAdMaker(activity);
    }

    /** Builds the current step with the compatibility form. */
    public static void buildAdMakerStep(AppHost host) {
        AdMakerCompat.buildAdMakerStepCompat((AdMakerActivity) host);
    }

    /** The numbers typed in the banner maker's recipient fields, in screen order. */
    public static ArrayList<String> collectEditTexts(BannerMakerActivity activity) {
        ArrayList<String> values = new ArrayList<>();
        collect(activity.getRecipientFields(), values);
        return values;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof EditText) {
            CharSequence text = ((EditText) view).getText();
            out.add(text == null ? "" : text.toString().trim());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The existing items followed by the new ones not already present (same id or ad_id). */
    public static List mergeUniqueItems(Context context, List existing, List items) {
        ArrayList merged = new ArrayList();
        Set<String> seen = new HashSet<>();
        for (List source : new List[]{existing, items}) {
            if (source == null) {
                continue;
            }
            for (Object item : source) {
                String key = item instanceof JSONObject ? ((JSONObject) item).optString("id", ((JSONObject) item).optString("ad_id", "")) : "";
                if (key.isEmpty()) {
                    key = String.valueOf(item);
                }
                if (seen.add(key)) {
                    merged.add(item);
                }
            }
        }
        return merged;
    }

    /**
     * Host view of a Compose part of the screen (the bottom navigation), tagged with its name: it
     * shows what its content emits as plain views (UiComposer).
     */
    public static View createComposeView(Context context, String tag, Object content) {
        return UiComposer.host(context, tag, content);
    }

    // ---- main screen: profile, mosques, newest ads, cities ----

    /** A content page (CONTENT route) by its key, titled with the given title. */
    public static void navigateToRoute(MainActivity activity, String key, String title) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTENT, key, title));
    }

    /** GET /v1/cities, narrowed to one province when provinceId is positive; the callback gets the ApiResult. */
    public static void fetchCities(MainActivity activity, int provinceId, Callback callback) {
        Map<String, Object> query = new LinkedHashMap<>();
        if (provinceId > 0) {
            query.put("province_id", provinceId);
        }
        query.put("per_page", 1000);
        activity.getSessionHolder().get("/v1/cities", query, false, callback);
    }

    /**
     * Fetches the newest ads of a status tab (the pages of /v1/ads in that status and the selected
     * cities, newest first) through ListLoadTask kind 1: it keeps those of the selected cities in
     * that status, sorted, the first ten, and hands (ads, true) to the callback; a failure with
     * nothing loaded hands (empty, false). Nothing is delivered once the screen has changed since
     * requestId was taken.
     */
    public static void fetchNewestAds(MainActivity activity, long requestId, AppRoute route, String status, BinaryFunction callback) {
        Map<String, Object> query = new LinkedHashMap<>(HttpApi.defaultParams(activity));
        query.put("status", status);
        query.put("sort", "newest");
        AdBannerUtils.fetchList(activity.getSessionHolder(), "/v1/ads", query, false, 100, new ListLoadTask(activity, requestId, route, callback, status, 1), 0);
    }

    /** The mosques section of the home screen: a card per mosque; empty shows a short note. */
    public static void showMosqueList(MainActivity activity, FrameLayout container, List mosques, boolean showAll) {
        container.removeAllViews();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int gap = AppUiHelpers.dpToPx(activity, 8);
        column.setPadding(gap * 2, gap, gap * 2, gap);
        TextView title = AppUiHelpers.createTextView(activity, "\u0645\u0633\u0627\u062c\u062f", 16F, ResourceIds.textPrimary);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        column.addView(title, new LinearLayout.LayoutParams(-1, -2));
        if (mosques == null || mosques.isEmpty()) {
            column.addView(AppUiHelpers.createTextView(activity, "\u0645\u0633\u062c\u062f\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.", 13F, ResourceIds.textSecondary),
                    new LinearLayout.LayoutParams(-1, -2));
        } else {
            int limit = showAll ? mosques.size() : Math.min(5, mosques.size());
            for (int i = 0; i < limit; i++) {
                Object item = mosques.get(i);
                if (!(item instanceof JSONObject)) {
                    continue;
                }
                JSONObject mosque = (JSONObject) item;
                String id = mosque.optString("id", "");
                String name = JsonUtils.optFirstString(mosque, new String[]{"name", "title"}, "");
                String address = JsonUtils.optFirstString(mosque, new String[]{"address", "city_name", "city"}, "");
                LinearLayout card = new LinearLayout(activity);
                card.setOrientation(LinearLayout.VERTICAL);
                card.setPadding(gap, gap, gap, gap);
                card.addView(AppUiHelpers.createTextView(activity, name, 15F, ResourceIds.textPrimary));
                if (!address.isEmpty()) {
                    card.addView(AppUiHelpers.createTextView(activity, address, 13F, ResourceIds.textSecondary));
                }
                if (!id.isEmpty()) {
                    card.setClickable(true);
                    card.setContentDescription(name);
                    card.setOnClickListener(v -> AppUtils2.openPlace(activity, id));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = gap;
                column.addView(card, params);
            }
            if (limit < mosques.size()) {
                TextView more = AppUiHelpers.createTextView(activity, "\u0647\u0645\u0647\u0654 \u0645\u0633\u0627\u062c\u062f", 14F, ResourceIds.accentColorInt);
                more.setPadding(0, gap, 0, gap);
                more.setOnClickListener(v -> AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.PLACES, null, null)));
                column.addView(more, new LinearLayout.LayoutParams(-1, -2));
            }
        }
        container.addView(column, new FrameLayout.LayoutParams(-1, -2));
    }

    /**
     * The PROFILE route. Signed out it is the login screen. With no action it lists the profile
     * sections; "dashboard" is the customer dashboard and "my-comments" the user's comments, both
     * built by the activity's CommentsFilterBuilder. Any other section link opens its own screen.
     */
    public static void render(MainActivity activity) {
        if (!CeremonyHelper.getSessionStore().isLoggedIn()) {
            AppUiHelper2.render(activity);
            return;
        }
        String action = activity.getCurrent().arg;
        if (action == null || StringUtils.isBlank(action)) {
            ScreenHelpers.showContentView(activity, buildSectionList(activity));
            return;
        }
        if ("my-comments".equals(action)) {
            activity.commentsFilterBuilder.buildContent();
            return;
        }
        ProfileRoute target = ProfileRoutes.findRoute(action);
        if (target != null && target.section != AccountMenuSection.DASHBOARD) {
            openSection(activity, target.section);
            return;
        }
        activity.commentsFilterBuilder.loadDashboard();
    }

    public static String sectionTitle(AccountMenuSection section) {
        switch (section) {
            case DASHBOARD: return "\u062f\u0627\u0634\u0628\u0648\u0631\u062f";
            case ACCOUNT: return "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628";
            case PASSWORD: return "\u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631";
            case TICKETS: return "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc";
            case WALLET: return "\u06a9\u06cc\u0641 \u067e\u0648\u0644";
            case ORDERS: return "\u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u0645\u0646";
            case NOTIFICATIONS: return "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627";
            case SETTINGS: return "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a";
            case CART: return "\u0633\u0628\u062f \u062e\u0631\u06cc\u062f";
            case COMMENTS: return "\u0646\u0638\u0631\u0647\u0627\u06cc \u0645\u0646";
            case RECEIVED_BANNERS: return "\u0628\u0646\u0631\u0647\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc";
            case FAVORITES: return "\u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627";
            case ADS: return "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627\u06cc \u0645\u0646";
            default: return "\u0628\u0646\u0631\u0647\u0627\u06cc \u0645\u0646";
        }
    }

    /** Opens the screen of a profile section. */
    public static void openSection(MainActivity activity, AccountMenuSection section) {
        String title = sectionTitle(section);
        switch (section) {
            case DASHBOARD: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.PROFILE, "dashboard", title)); return;
            case ACCOUNT:
            case PASSWORD: activity.startActivity(new Intent(activity, AccountActivity.class).putExtra("open_password", section == AccountMenuSection.PASSWORD)); return;
            case TICKETS: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.TICKETS, null, null)); return;
            case WALLET: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.WALLET, null, null)); return;
            case ORDERS: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.ORDERS, null, null)); return;
            case NOTIFICATIONS: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.NOTIFICATIONS, null, null)); return;
            case SETTINGS: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.SETTINGS, null, null)); return;
            case CART: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CART, null, null)); return;
            case COMMENTS: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.PROFILE, "my-comments", title)); return;
            case RECEIVED_BANNERS: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.BANNERS, "received", null)); return;
            case FAVORITES: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.FAVORITES, null, null)); return;
            case ADS: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.ADS, "mine", null)); return;
            default: AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.BANNERS, "mine", null));
        }
    }

    /** The profile sections, one row each (a section shared by several links is listed once). */
    private static View buildSectionList(MainActivity activity) {
        LinearLayout column = AppUiHelpers.createVerticalLayout(activity, 16);
        column.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int gap = AppUiHelpers.dpToPx(activity, 12);
        Set<AccountMenuSection> listed = new HashSet<>();
        for (ProfileRoute route : ProfileRoutes.routes.values()) {
            if (!listed.add(route.section)) {
                continue;
            }
            AccountMenuSection section = route.section;
            TextView row = AppUiHelpers.createTextView(activity, sectionTitle(section), 15F, ResourceIds.textPrimary);
            row.setPadding(gap, gap, gap, gap);
            row.setClickable(true);
            row.setOnClickListener(v -> openSection(activity, section));
            column.addView(row, new LinearLayout.LayoutParams(-1, -2));
        }
        return UiFactory.createScrollContainer(activity, column, Colors.screenBackground, false);
    }

    /** Seal that LockFreeNode.markAsClosed puts in a last node's next link (kotlinx's CLOSED symbol). */
    public static final NamedState CLOSED_STATE = new NamedState(9, "CLOSED");

    // Compose stand-ins of the bottom navigation bar and the composed tiles: sizes are plain dp
    // values; the text and icon are emitted as a TextView and a tinted ImageView, the bordered box
    // draws nothing.
    public static float scaledDp(int dp, UiComposer composer) {
        return dp;
    }

    public static void styledText(String text, float sizeSp, int color, boolean bold, UiModifier modifier, boolean centered, int maxLines, AdUIHelper style, UiComposer composer, int changed, int defaults) {
        composer.emitText(text, sizeSp, color, bold, modifier, centered, maxLines, style == null ? null : style.typeface);
    }

    public static void tintedIcon(int iconRes, int tint, UiModifier modifier, UiComposer composer, int changed) {
        composer.emitIcon(iconRes, tint, modifier);
    }

    public static void label(String text, float sizeSp, int color, boolean bold, UiModifier modifier, boolean centered, int maxLines, FontFamilyRef font, UiComposer composer, int changed, int defaults) {
        composer.emitText(text, sizeSp, color, bold, modifier, centered, maxLines, font instanceof TypefaceFamily ? ((TypefaceFamily) font).typeface : null);
    }

    /** The host view of a Compose part as a ViewGroup (see createComposeView). */
    public static android.view.ViewGroup hostView(Context context, String tag, Object content) {
        return (android.view.ViewGroup) createComposeView(context, tag, content);
    }

    public static void DrawBorderedBox(Modifier2 modifier, int width, int height, BorderStyle style, Composer composer, int changed, int defaults) {
    }

    /** Compose stand-in: no modifier node tree is built, so a node has no ancestor of its kind. */
    public static Object findAncestorNode(ChainedNode node) {
        return null;
    }

    /** Compose stand-in: drag and drop has no node subtree to visit. */
    public static void traverseSubtreeIf(RootDragNode root, ConfigurationCallback visitor) {
    }

    /**
     * WorkManager's enqueue check: work with content URI triggers takes JobScheduler slots at once,
     * so the chain (with its parents) may not push the unfinished such work past the limit (8).
     */
    public static void checkContentUriLimit(androidx.work.impl.WorkDatabase database, WorkConfig config, WorkChain chain) {
        if (android.os.Build.VERSION.SDK_INT < 24) {
            return;
        }
        ArrayList<WorkChain> pending = new ArrayList<>(Collections.singletonList(chain));
        int newCount = 0;
        while (!pending.isEmpty()) {
            WorkChain current = pending.remove(pending.size() - 1);
            for (IdentifiedRequest request : current.work) {
                if (request.workSpec.constraints != null && request.workSpec.constraints.hasContentUriTriggers()) {
                    newCount++;
                }
            }
            if (current.parents != null) {
                pending.addAll(current.parents);
            }
        }
        if (newCount == 0) {
            return;
        }
        long enqueued = (Long) database.performBlocking(true, false, new Callback() {
            @Override
            public Object invoke(Object connection) {
                RowCursor cursor = ((WorkDatabase2) connection).prepare(
                        "SELECT COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                try {
                    return cursor.step() ? cursor.getLong(0) : 0L;
                } finally {
                    StatementUtils.closeQuietly(cursor);
                }
            }
        });
        int limit = 8;
        if (enqueued + newCount > limit) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: "
                    + limit + ";\nalready enqueued count: " + enqueued + ";\ncurrent enqueue operation count: " + newCount + ".");
        }
    }
}
