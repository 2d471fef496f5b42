/*
 * Kind 1: the answer to the onboarding screen's city-list fetch, handed to OnboardingCityTask's
 * city step (mode 0). Any other kind: the answer to the onboarding screen's version check (GET /v1/app/version): hands the result and
 * the check's request id to OnboardingCityTask's version step (mode 2), which shows the update or
 * maintenance dialog when the policy asks for one (the version check, AppUtils.checkForUpdate).
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

public final class VersionCallback implements Callback {
    public final OnboardingActivity activity;
    public final long requestId;
    public final int kind;

    public VersionCallback(OnboardingActivity activity, long requestId, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return new OnboardingCityTask(activity, requestId, (ApiResult) result, kind == 1 ? 0 : 2).get();
    }
}
