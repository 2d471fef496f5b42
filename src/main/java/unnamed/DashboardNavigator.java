package unnamed;

import android.content.Intent;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.MainActivity;

/**
 * Where the customer dashboard's controls lead: back, the wallet (to charge it) and the account
 * editor (its four summary rows open their sections through the dashboard's RequestRepository).
 */
public final class DashboardNavigator {
    public final MainActivity activity;

    /** When set, back runs it instead of the default back navigation. */
    public final kotlin.jvm.functions.Function0 onBack;

    public DashboardNavigator(MainActivity activity) {
        this(activity, null);
    }

    public DashboardNavigator(MainActivity activity, kotlin.jvm.functions.Function0 onBack) {
        this.activity = activity;
        this.onBack = onBack;
    }

    /** The previous screen, or home when there is none. */
    public void back() {
        if (onBack != null) {
            onBack.invoke();
            return;
        }
        if (!AppUiHelpers.handleBackPress(activity)) {
            AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.HOME, null, null, 6));
        }
    }

    /** The wallet page, where the balance is charged. */
    public void chargeWallet() {
        AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(ContentType.WALLET, null, null, 6));
    }

    /** The account editor (photo and personal details). */
    public void editProfile() {
        activity.startActivity(new Intent(activity, AccountActivity.class));
    }

    /** The back button: leaves the dashboard (see back). */
    public void close() {
        back();
    }
}
