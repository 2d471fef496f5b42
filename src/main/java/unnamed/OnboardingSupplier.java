/*
 * Lazy values of the onboarding screen, by kind: 4 the API client bound to the screen's jobs,
 * 5 the auth request sender over that client, 9 the "syromex_ui" preferences (selected city and
 * onboarding flags), and 6 to 8 and 10 to 19 the holder of the screen's OnboardingState that its
 * saved-state fields read and write. There is one holder per screen instance, starting at the
 * introduction step with empty drafts.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OnboardingSupplier implements Supplier, ActionSupplier {
    /** The state holder of each live onboarding screen. */
    public static final Map holders = new WeakHashMap();

    public final OnboardingActivity activity;
    public final int kind;

    public OnboardingSupplier(OnboardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public static MutableStateFlow stateOf(OnboardingActivity activity) {
        synchronized (holders) {
            MutableStateFlow holder = (MutableStateFlow) holders.get(activity);
            if (holder == null) {
                holder = StateFlowKt.MutableStateFlow(new OnboardingState(OnboardingStep.INTRODUCTION, "", "", "", 0L, "", "", "", false, false, false, false, 0L));
                holders.put(activity, holder);
            }
            return holder;
        }
    }

    @Override
    public final Object invoke() {
        OnboardingActivity activity = this.activity;
        switch (this.kind) {
            case 4:
                return CeremonyHelper.getAppContainer().create(activity.disposables);
            case 5:
                return new AuthRequestSender(activity.getSession());
            case 9:
                return activity.getSharedPreferences("syromex_ui", 0);
            default:
                return stateOf(activity);
        }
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
