/*
 * MainActivity's and the onboarding screens' page helpers under the names their callers use; the
 * work is done by NavigationHelper (content frame, toolbar chrome, error and recovery screens,
 * banners, city selection and search, stored update links and force-update policy). A route change
 * also starts a new navigation snapshot (see AppUiHelpers.isCurrentScreen) and composes the bottom
 * bar again. The class is also the
 * base of the corner pieces of rounded path shapes, which lay themselves out into a path builder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.TicketComposeActivity;
import ir.syromex.app.VerificationActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class ScreenHelpers {
    /** Adds this corner piece to the path, scaled by the two factors. */
    public abstract void layoutAt(PathBuilder self, float heightFactor, float widthFactor);

    // ---- MainActivity pages ----

    /** Called by showScreen once the new route is current: new snapshot, then the window chrome. */
    public static void onRouteChanged(MainActivity activity, AppRoute route) {
        AppUiHelpers.nextSnapshot(activity);
        NavigationHelper.updateToolbar(activity, route);
        // The bottom bar's tab tint follows the new route.
        UiComposer.recompose(activity.bottom);
    }

    public static void showContentView(MainActivity activity, View view) {
        NavigationHelper.showContentView(activity, view);
    }

    /** The banners page. */
    public static void render(MainActivity activity) {
        NavigationHelper.loadBanners(activity);
    }

    public static void routeBannerScreen(MainActivity activity) {
        NavigationHelper.loadBanners(activity);
    }

    public static void showRenderError(MainActivity activity, Throwable error) {
        NavigationHelper.handleRenderError(activity, error);
    }

    public static void showStartupError(MainActivity activity, Throwable error) {
        NavigationHelper.showStartupRecovery(activity, error);
    }

    /** Last resort when even the error screen failed: the plain screen that restarts the app. */
    public static void fallbackRestart(MainActivity activity) {
        NavigationHelper.showRestartErrorView(activity);
    }

    public static void selectCity(MainActivity activity, List cities) {
        NavigationHelper.selectCity(activity, cities);
    }

    // ---- lists ----

    public static void filterCityList(List list, ItemSelectAdapter adapter, ListView listView, TextView emptyView, String query) {
        NavigationHelper.filterCityList(list, adapter, listView, emptyView, query);
    }

    public static void filterList(ItemSelectAdapter adapter, ArrayList list, String query) {
        NavigationHelper.filterByName(adapter, list, query);
    }

    // ---- onboarding ----

    public static boolean isCitySelected(OnboardingActivity activity) {
        return NavigationHelper.isCitySelected(activity);
    }

    public static int readIntPref(OnboardingActivity activity, String key) {
        return NavigationHelper.readIntPref(activity, key);
    }

    public static List readList(OnboardingActivity activity, Object data, int depth, String parentLabel) {
        return NavigationHelper.parseCities(activity, data, depth, parentLabel);
    }

    public static void mergeAndRenderCities(OnboardingActivity activity, List localCities, List remoteCities) {
        NavigationHelper.mergeAndRenderCities(activity, localCities, remoteCities);
    }

    public static void showCityOptions(OnboardingActivity activity, List localCities, List remoteCities) {
        NavigationHelper.mergeAndRenderCities(activity, localCities, remoteCities);
    }

    public static void showGuestIntroduction(OnboardingActivity activity) {
        NavigationHelper.showGuestIntroduction(activity);
    }

    public static void startupRouting(OnboardingActivity activity) {
        NavigationHelper.startupRouting(activity);
    }

    public static void startCityOnboarding(OnboardingActivity activity) {
        NavigationHelper.startCityOnboarding(activity);
    }

    public static void renderIntroduction(OnboardingActivity activity) {
        OnboardingIntroduction.render(activity);
    }

    // ---- verification and tickets ----

    public static void buildVerificationOptions(VerificationActivity activity) {
        NavigationHelper.buildVerificationOptions(activity);
    }

    /** The continuation's intercepted form (NavigationHelper.interceptedOf). */
    public static SnapshotSource interceptedOf(SnapshotSource continuation) {
        return NavigationHelper.interceptedOf(continuation);
    }

    public static void showEmailVerificationDialog(VerificationActivity activity, String email) {
        NavigationHelper.showEmailVerificationDialog(activity, email);
    }

    public static AttachmentInfo validateAttachment(TicketComposeActivity activity, Uri uri, boolean showErrors) {
        return NavigationHelper.validateAttachment(activity, uri, showErrors);
    }

    public static void throwUnsupported() {
        NavigationHelper.throwUnsupported();
    }

    // ---- stored update links and force-update policy ----

    public static JSONObject readForcePolicy(Context context) {
        return NavigationHelper.readForcePolicy(context);
    }

    public static void saveForcePolicy(Context context, JSONObject policy) {
        NavigationHelper.saveForcePolicy(context, policy);
    }

    public static String normalizeUrl(String raw) {
        return NavigationHelper.sanitizeUpdateLink(raw);
    }

    public static UpdateLink latestUpdateLink(Context context) {
        return NavigationHelper.latestUpdateLink(context);
    }

    public static List loadUpdateLinks(Context context) {
        return NavigationHelper.loadUpdateLinks(context);
    }

    /** The newest stored update link, or null when none is stored. */
    public static ResumeInfo loadResumeInfo(Activity activity) {
        UpdateLink latest = NavigationHelper.latestUpdateLink(activity);
        return latest == null ? null : new ResumeInfo(latest.raw, latest.version);
    }

    /** Forgets the stored update link (once it has been handled). */
    public static void removeUpdateLink(Context context, String raw) {
        String link = NavigationHelper.sanitizeUpdateLink(raw);
        if (link == null) {
            return;
        }
        ArrayList kept = new ArrayList();
        for (Object item : NavigationHelper.loadUpdateLinks(context)) {
            if (!((UpdateLink) item).raw.equals(link)) {
                kept.add(item);
            }
        }
        NavigationHelper.saveUpdateLinks(context, kept);
    }

    /** Stores the list of pending update links (NavigationHelper.saveUpdateLinks). */
    public static void saveUpdateLinks(Context context, List links) {
        NavigationHelper.saveUpdateLinks(context, links);
    }

    /** A frame that runs block with receiver and then resumes completion (see NavigationHelper). */
    public static SnapshotSource createContinuation(SnapshotSource receiver, SnapshotSource completion, BinaryFunction block) {
        return NavigationHelper.createContinuation(receiver, completion, block);
    }

    /** The frame wrapped by its context's dispatcher (see NavigationHelper.interceptedOf). */
    public static SnapshotSource intercepted(SnapshotSource continuation) {
        return NavigationHelper.interceptedOf(continuation);
    }
}
