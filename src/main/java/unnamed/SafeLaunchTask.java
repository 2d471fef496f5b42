/*
 * An onboarding reply step run under a guard, by mode: 0 the account reply after sign-in
 * (profile check and routing), 1 the province and city lists for the city step, 2 the reply to a
 * code request. Each step first checks that its request is still the latest.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

public final class SafeLaunchTask implements Supplier, ActionSupplier {
    public final OnboardingActivity activity;
    public final long token;
    public final Object first;
    public final Object second;
    public final int mode;

    public SafeLaunchTask(OnboardingActivity activity, long token, Object first, Object second, int mode) {
        this.activity = activity;
        this.token = token;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return new OnboardingCallable(this.activity, this.token, this.first, this.second, this.mode).a();
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
