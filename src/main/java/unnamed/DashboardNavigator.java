package unnamed;

import android.content.Intent;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.MainActivity;

/**
 * Where the customer dashboard's controls lead: back, the wallet (to charge it), the account
 * editor, and the four summary rows (cart, orders, notifications, support tickets).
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

    /** A summary row's route name ("shopping-cart", "my-orders", "notifications", "client_tickets"). */
    public void open(String route) {
        AppRoute target;
        switch (route == null ? "" : route) {
            case "shopping-cart":
                target = new AppRoute(ContentType.CART, null, null, 6);
                break;
            case "my-orders":
                target = new AppRoute(ContentType.ORDERS, null, null, 6);
                break;
            case "notifications":
                target = new AppRoute(ContentType.NOTIFICATIONS, null, null, 6);
                break;
            case "client_tickets":
                target = new AppRoute(ContentType.TICKETS, null, null, 6);
                break;
            default:
                target = RouteResolver.resolve(activity, route);
                break;
        }
        if (target != null) {
            AppUiHelpers.navigateRequiringLogin(activity, target);
        }
    }

    /** The back button: leaves the dashboard (see back). */
    public void close() {
        back();
    }
}
