/*
 * Continues onboarding once the signed-in user's profile navigation has arrived (kind 3): for
 * the latest request only, onboarding goes on with the checked profile and, when the answer
 * came, the navigation data; a failure continues without it.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

import org.json.JSONObject;

public final class LoginContinuation implements Callback {
    public final OnboardingActivity activity;
    public final long requestId;
    public final JSONObject profile;
    public final ProfileCheck check;
    public final int kind;

    public LoginContinuation(OnboardingActivity activity, long requestId, JSONObject profile, ProfileCheck check, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.profile = profile;
        this.check = check;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        OnboardingActivity activity = this.activity;
        if (!activity.requestGuard.isLatest(this.requestId) || activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        Object data = result instanceof OkResult ? ((OkResult) result).data : null;
        AppHelpers3.continueOnboarding(activity, this.profile, this.check, data instanceof JSONObject ? (JSONObject) data : null);
        return UnitValue.INSTANCE;
    }
}
