/*
 * Actions of the home footer's menu items, by kind (the R8 merge tag): 8 opens the services
 * screen, 9 the user's account (through sign-in when needed), 10 the customer-service contact
 * screen.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import kotlin.Unit;

public final class FooterMenuAction implements ds0 {
    private final MainActivity activity;
    public final int kind;

    public FooterMenuAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.SERVICES, null, null));
                break;
            case 9:
                AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(ContentType.PROFILE, null, null));
                break;
            case 10:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTACT, null, null));
                break;
            default:
                throw new IllegalStateException("gw kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
