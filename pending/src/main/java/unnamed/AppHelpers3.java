/*
 * MainActivity's payment result screen and other app helpers. The payment result (route argument:
 * the payment id the gateway returned with) is read with GET /v1/payments/<id>/status and drawn by
 * ScreenRenderer kind 9; a retry reads it again.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.MainActivity;

import java.util.Collections;

public final class AppHelpers3 {
    private AppHelpers3() {
    }

    // ---- onboarding account steps (OnboardingFlow) ----

    public static void loadUserProfile(ir.syromex.app.OnboardingActivity activity) {
        OnboardingFlow.loadUserProfile(activity);
    }

    public static void continueOnboarding(ir.syromex.app.OnboardingActivity activity, org.json.JSONObject profile, ProfileCheck check, org.json.JSONObject navigation) {
        OnboardingFlow.continueOnboarding(activity, profile, check, navigation);
    }

    /** After the introduction: routing starts over (OnboardingFlow.routeAfterIntroduction). */
    public static void logoutAndReset(ir.syromex.app.OnboardingActivity activity) {
        OnboardingFlow.routeAfterIntroduction(activity);
    }

    public static void render(MainActivity activity, String paymentId) {
        reconcilePayment(activity, paymentId);
    }

    public static void reconcilePayment(MainActivity activity, String paymentId) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0646\u062a\u06cc\u062c\u0647 \u067e\u0631\u062f\u0627\u062e\u062a\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        String id = paymentId == null ? "" : paymentId.strip();
        ScreenRenderer renderer = new ScreenRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, id, 9);
        activity.getSessionHolder().get("/v1/payments/" + Uri.encode(id) + "/status", Collections.emptyMap(), true, renderer);
    }

    /** Goes to the home page as a fresh history. */
    public static void goToHome(MainActivity activity) {
        AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.HOME, null, null, 6));
    }

    /** True when a city is selected. */
    public static boolean hasSelectedCity(MainActivity activity) {
        return AppUiHelpers.getIntPref(activity, "selected_city_id") > 0;
    }

    /** The query of the selected cities that city-scoped lists are asked with. */
    public static java.util.Map cityQueryParams(MainActivity activity) {
        java.util.LinkedHashMap params = new java.util.LinkedHashMap();
        int cityId = AppUiHelpers.getIntPref(activity, "selected_city_id");
        if (cityId > 0) {
            params.put("city_id", cityId);
        }
        java.util.Set ids = AppUiHelpers.getSelectedCityIds(activity);
        if (!ids.isEmpty()) {
            params.put("city_ids", CollectionUtils.joinToString(ids, ",", null, null, null, 62));
        }
        return params;
    }

    /** The log tag of the transport layer ("TRuntime." and the name, at most 23 characters). */
    public static String buildLogTag(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void logDebug(String name, String format, String argument) {
        String tag = buildLogTag(name);
        if (android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
            android.util.Log.d(tag, String.format(format, argument));
        }
    }

    public static void logError(String name, String message, java.io.IOException error) {
        String tag = buildLogTag(name);
        if (android.util.Log.isLoggable(tag, android.util.Log.ERROR)) {
            android.util.Log.e(tag, message, error);
        }
    }

    /** Whether the verification screen can still show an answer (not finishing, not destroyed). */
    public static boolean isActivityAlive(ir.syromex.app.VerificationActivity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
