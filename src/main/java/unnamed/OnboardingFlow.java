/*
 * The account steps of onboarding once a user is signed in: loading the user's profile (with the
 * stored copy as the fallback when the server can't be reached), going on once the profile is
 * complete (the profile gate is marked passed, then the city step or start-up routing, which
 * shows the introduction or forwards to MainActivity with where the user was headed), and
 * routing again after the introduction.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import ir.syromex.app.OnboardingActivity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class OnboardingFlow {
    private OnboardingFlow() {
    }

    /**
     * Asks the server for the signed-in user (GET /v1/me). The answer is handled by
     * OnboardingCallable kind 0 (through ActionDispatcher kind 2) for this request only: the
     * profile is saved and checked, and routing goes on. The stored profile goes along, so a
     * failed request still checks the profile kept from the last sign-in.
     */
    public static void loadUserProfile(OnboardingActivity activity) {
        if (activity.getForwarding() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.setStage(OnboardingStep.PROFILE_CHECK);
        long requestId = ((AtomicLong) activity.sessionStore.counter).incrementAndGet();
        JSONObject stored = AppComponents.profileStore().profile();
        AppUtils2.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628\u2026");
        activity.getApiClient().get("/v1/me", Collections.emptyMap(), true,
                new ActionDispatcher(activity, requestId, stored.length() > 0 ? stored : null, 2));
    }

    /**
     * Goes on with a complete profile. The gate is marked passed (profile_gate_version 1 in
     * "syromex_ui", which start-up routing and MainActivity read); when that can't be stored, a
     * retry screen is shown. A user without a residence city goes to the city step. Otherwise
     * start-up routing runs, carrying where the user was headed: the link onboarding was opened
     * with, else the deep link of the server's profile navigation when it was asked for.
     */
    public static void continueOnboarding(final OnboardingActivity activity, final JSONObject profile, final ProfileCheck check, final JSONObject navigation) {
        if (activity.getForwarding() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        LoadingOverlay.hide(activity);
        boolean saved;
        try {
            saved = activity.getSharedPreferences("syromex_ui", 0).edit().putInt("profile_gate_version", 1).commit();
        } catch (Throwable error) {
            saved = false;
        }
        if (!saved) {
            AppUtils2.showRequestError(activity,
                    "\u0630\u062e\u06cc\u0631\u0647 \u0648\u0636\u0639\u06cc\u062a \u062d\u0633\u0627\u0628 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    ActionSupplier.of(() -> {
                        continueOnboarding(activity, profile, check, navigation);
                        return UnitValue.INSTANCE;
                    }));
            return;
        }
        if (!ScreenHelpers.isCitySelected(activity)) {
            ScreenHelpers.startCityOnboarding(activity);
            return;
        }
        String target = check != null && check.redirectTarget != null ? check.redirectTarget.trim() : "";
        if (target.length() == 0 && navigation != null) {
            JSONObject nested = navigation.optJSONObject("navigation");
            target = JsonPaths.stringAt(nested != null ? nested : navigation, new String[]{"deep_link"}, "").trim();
        }
        Uri link = target.length() == 0 ? null : UriSanitizer.resolveInternalUri(target);
        Intent intent = activity.getIntent();
        // Start-up routing forwards the intent's link to MainActivity, so a link not already there
        // is put on the intent first.
        if (link != null && (intent == null || intent.getData() == null)) {
            Intent withLink = intent != null ? new Intent(intent) : new Intent();
            withLink.setData(link);
            activity.setIntent(withLink);
        }
        ScreenHelpers.startupRouting(activity);
    }

    /**
     * After the introduction is done: forwarding is released and start-up routing runs from the
     * start (the session is read again), which now skips the introduction.
     */
    public static void routeAfterIntroduction(OnboardingActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.setForwarding(false);
        AdPreviewHelper.routeStartup(activity);
    }
}
