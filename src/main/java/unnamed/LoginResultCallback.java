/*
 * Answer to a sign-in on the onboarding screen: kind 0 a password sign-in, kind 1 a code
 * verification (which also releases the code field's submit guard and shows errors under the
 * code). Only the latest attempt counts.
 * A failure shows its message. A success stores the session (access and refresh tokens and the
 * user), then checks the profile: an incomplete one opens the profile-completion screen, a
 * complete one continues onboarding.
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.ProfileCompletionActivity;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * Decides first whether a sign-in reply is still wanted by comparing its requestId with the
 * counter that belongs to its kind, and drops it otherwise. A reply that passes hides the loading
 * overlay, releases the optional guard and then either reports the ApiError or reads tokens and
 * user from the response, saves them through the app settings and routes by ProfileGate's check.
 */
public final class LoginResultCallback implements os0 {
    public final OnboardingActivity activity;
    public final long requestId;
    public final int kind;
    public final AttachGuard guard;
    public final android.widget.TextView statusView;

    /**
     * Without a guard and status view, invoke releases nothing and shows any error in a message
     * dialog.
     */
    public LoginResultCallback(OnboardingActivity activity, long requestId, int kind) {
        this(activity, requestId, kind, null, null);
    }

    public LoginResultCallback(OnboardingActivity activity, long requestId, int kind, AttachGuard guard, android.widget.TextView statusView) {
        this.activity = activity;
        this.requestId = requestId;
        this.kind = kind;
        this.guard = guard;
        this.statusView = statusView;
    }

    @Override
    public final Object invoke(Object result) {
        OnboardingActivity activity = this.activity;
        // Kind 0 reads the activity's request counter, any other kind the session store's counter;
        // with requestId 3 and the counter already at 4 from a newer attempt, this reply is
        // ignored and the overlay is left to that newer attempt.
        long latest = this.kind == 0 ? ((AtomicLong) activity.requestCounter.value).get() : ((AtomicLong) activity.sessionStore.counter).get();
        if (latest != this.requestId || activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        // Hidden before the error branch so the overlay also goes away on failure.
        LoadingOverlay.hide(activity);
        if (this.guard != null) {
            // Cleared on failure and success alike, before the result is examined.
            this.guard.value = false;
        }
        if (result instanceof ApiError) {
            String message = ((ApiError) result).message;
            if (this.statusView != null) {
                this.statusView.setText(message);
                this.statusView.setVisibility(android.view.View.VISIBLE);
            } else {
                DialogHelpers.showMessage(activity, message, null);
            }
            return UnitValue.INSTANCE;
        }
        Object data = result instanceof OkResult ? ((OkResult) result).data : null;
        // A missing or non-object payload becomes an empty object, which then fails the token
        // check below instead of throwing.
        JSONObject response = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
        JSONObject tokens = response.optJSONObject("tokens");
        // The tokens may sit under a "tokens" object or at the top level of the response; each is
        // looked up under two candidate keys with an empty default.
        if (tokens == null) {
            tokens = response;
        }
        String access = JsonPaths.stringAt(tokens, new String[]{"access_token", "access"}, "");
        String refresh = JsonPaths.stringAt(tokens, new String[]{"refresh_token", "refresh"}, "");
        JSONObject user = response.optJSONObject("user");
        // Both tokens must be non-blank; otherwise a fixed message is shown and nothing is saved.
        if (access.trim().length() == 0 || refresh.trim().length() == 0) {
            DialogHelpers.showMessage(activity, "\u0648\u0631\u0648\u062f \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", null);
            return UnitValue.INSTANCE;
        }
        // The user is stored as its JSON text, or null when the response had none.
        AppComponents.getAppSettings().saveSession(access, refresh, user != null ? user.toString() : null);
        JSONObject profile = user != null ? user : new JSONObject();
        // A missing user is checked as an empty profile against the requirements ProfileGate
        // returns for this activity.
        ProfileCheck check = ProfileGate.evaluate(profile, ProfileGate.requirementsFor(activity));
        if (!check.isComplete()) {
            Intent intent = new Intent(activity, ProfileCompletionActivity.class);
            // NEW_TASK with CLEAR_TASK leaves the completion screen alone in the task and finish
            // ends onboarding; the launch intent's data URI is carried over to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (activity.getIntent() != null && activity.getIntent().getData() != null) {
                intent.setData(activity.getIntent().getData());
            }
            activity.startActivity(intent);
            activity.finish();
        } else {
            // The null last argument means no navigation data, which LoginContinuation supplies
            // when it has it.
            AppHelpers3.continueOnboarding(activity, profile, check, null);
        }
        return UnitValue.INSTANCE;
    }
}
