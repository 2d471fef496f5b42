/*
 * Opens a deep link from the onboarding screen (kind 9): the link is put on the screen's intent
 * and the start-up route runs, which forwards it to the main screen.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.OnboardingActivity;

public final class DeepLinkCallback implements Callback {
    public final OnboardingActivity activity;
    public final int kind;

    public DeepLinkCallback(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object link) {
        if (activity.getIntent() != null) {
            activity.getIntent().setData((Uri) link);
        }
        NavigationHelper.startupRouting(activity);
        return kotlin.Unit.INSTANCE;
    }
}
