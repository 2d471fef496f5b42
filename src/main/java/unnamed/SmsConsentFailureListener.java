/*
 * Failure listener of a Play services task (kind 4: starting SMS consent failed): the failure is
 * logged and the onboarding screen's SMS consent state is cleared, unregistering the receiver.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

public final class SmsConsentFailureListener implements hf2.FailureListener {
    public final int kind;
    public final OnboardingActivity activity;
    public final Object receiver;

    public SmsConsentFailureListener(int kind, OnboardingActivity activity, Object receiver) {
        this.kind = kind;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public void onFailure(Exception exception) {
        SystemUtils.logError(activity, "sms-consent-start", exception);
        BannerUtils.resetSmsConsent(activity);
    }
}
