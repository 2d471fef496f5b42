/*
 * Handles the reply to saving the required profile city during onboarding (run under the
 * "required-profile-city" guard): a stale reply (not the latest request) is dropped; on success
 * the sent profile fields are stored as the local profile and the listener is told; on failure the
 * listener gets the server's message, or a fixed one when there is none.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.SyromexApplication;

import org.json.JSONObject;

public final class RequiredCityTask implements ActionSupplier {
    public final OnboardingActivity activity;
    public final long requestId;
    public final ApiResult result;
    public final JSONObject payload;
    public final CityRequirementListener listener;

    public RequiredCityTask(OnboardingActivity activity, long requestId, ApiResult result, JSONObject payload,
            CityRequirementListener listener) {
        this.activity = activity;
        this.requestId = requestId;
        this.result = result;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        if (!activity.requestGuard.isLatest(requestId)) {
            return Unit.INSTANCE;
        }
        if (result instanceof ApiFailure) {
            String message = ((ApiFailure) result).message;
            listener.onCityFailed(message != null ? message
                : "\u0630\u062e\u06cc\u0631\u0647 \u0634\u0647\u0631 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.");
            return Unit.INSTANCE;
        }
        if (payload != null && payload.length() > 0) {
            SyromexApplication app = SyromexApplication.instance;
            ProfileGate.storeProfile(AppComponents.profileStore(), payload);
        }
        listener.onCitySaved(payload);
        return Unit.INSTANCE;
    }
}
