package unnamed;

import ir.syromex.app.MainActivity;

/**
 * Supplies MainActivity state for its delegated fields and its bottom bar, chosen by kind:
 * 2 the code of the bottom tab that matches the current route (101 home, 102 ceremonies/ads,
 * 103 services, 104 profile, 105 create ad, 0 none); 24 the payment state holder of
 * FlowStateHolder; 25, 26, 27 and 29 the filter state holder of CatalogViewModel; 28 the
 * navigation state holder of NotificationStateDelegate. Holders are looked up on every call, so
 * the view models are only created once they are first needed.
 */
public final class StateLambda implements Supplier {
    public final MainActivity activity;
    public final int kind;

    public StateLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return Integer.valueOf(bottomTabCode(activity.getCurrent()));
            case 24:
                return ((FlowStateHolder) activity.flowStateHolder.getValue()).stateHolder;
            case 25:
            case 26:
            case 27:
            case 29:
                return ((CatalogViewModel) activity.catalogViewModel.getValue()).state;
            case 28:
                return ((NotificationStateDelegate) activity.notificationState.getValue()).state;
            default:
                throw new IllegalArgumentException("StateLambda kind " + kind);
        }
    }

    /** The bottom bar tab that a route belongs to; 0 for routes outside the five tabs. */
    public static int bottomTabCode(AppRoute route) {
        if (route == null || route.screen == null) {
            return 0;
        }
        switch (route.screen) {
            case HOME:
                return 101;
            case ADS:
            case AD:
                return 102;
            case SERVICES:
            case SERVICE:
                return 103;
            case PROFILE:
                return 104;
            case CREATE_AD:
                return 105;
            default:
                return 0;
        }
    }
}
