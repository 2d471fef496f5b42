/*
 * Binds a MainActivity to an integer action code, so that a later get() call performs one fixed UI
 * step on that activity and returns Unit.INSTANCE. The steps include launching child activities
 * through the activity's result launchers and opening AppRoute destinations, with or without a
 * login check or cleared history. Others recreate the activity, set up push notifications, or
 * start the devices and preferences fetches whose replies go to a PageRenderer. Any code that does
 * not match a case, including negatives, falls to the wallet page, as code 20 does.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import ir.syromex.app.MainActivity;
import ir.syromex.app.PlaceReportActivity;
import ir.syromex.app.TicketComposeActivity;

import java.util.ArrayDeque;

public final class MainActivityAction implements ds0, android.view.View.OnClickListener, android.content.DialogInterface.OnDismissListener {
    /**
     * Selects the branch in get(). It is fixed at construction, so one instance always performs
     * the same step.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int i2) {
        this.action = i2;
        this.activity = mainActivity;
    }

    /** As a button's listener (the settings rows and buttons): a tap performs the step. */
    @Override
    public final void onClick(android.view.View view) {
        get();
    }

    /** As a dialog's dismiss listener (step 18 for the startup dialogs): dismissing performs the step. */
    @Override
    public final void onDismiss(android.content.DialogInterface dialog) {
        get();
    }

    @Override
    public final Object get() {
        MainActivity mainActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        int i2 = this.action;
        boolean z = true;
        // CREATE_AD is shared by codes 5 and 6, which differ only in the route's second argument
        // ("digital" or "print").
        final ContentType contentType = ContentType.CREATE_AD;
        // SERVICES is shared by code 7 and by the empty-stack fallback of code 8.
        final ContentType contentType2 = ContentType.SERVICES;
        // Passed as the query map to the two network fetches; codes 12 and 13 keep it as
        // EmptyMap.INSTANCE.
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        switch (i2) {
            case 0:
                ActivityResultLauncher activityResultLauncher = mainActivity.documentLauncher;
                // Opens PlaceReportActivity in create mode through documentLauncher, so its result
                // goes to whatever callback that launcher was registered with.
                Intent intent = new Intent(mainActivity, PlaceReportActivity.class).putExtra("mode", "create");
                activityResultLauncher.launch(intent);
                return unit;
            case 1:
                // The place-report content route passes through the login check before it opens.
                AppUiHelpers.navigateRequiringLogin(mainActivity, new AppRoute(ContentType.CONTENT, "place-report", "معرفی مکان مذهبی"));
                return unit;
            case 2:
                AppHelpers2.dismissOverlayNow(mainActivity);
                AppHelpers3.goToHome(mainActivity);
                return unit;
            case 3:
                // Opens the ADS route through navigateClearingHistory rather than navigateTo,
                // unlike code 7.
                AppUiHelpers.navigateClearingHistory(mainActivity, new AppRoute(ContentType.ADS, (String) null, (String) null, 6));
                return unit;
            case 4:
                mainActivity.recreate();
                return unit;
            case 5:
                AppUiHelpers.navigateRequiringLogin(mainActivity, new AppRoute(contentType, "digital", (String) null, 4));
                return unit;
            case 6:
                AppUiHelpers.navigateRequiringLogin(mainActivity, new AppRoute(contentType, "print", (String) null, 4));
                return unit;
            case 7:
                AppUiHelpers.navigateTo(mainActivity, new AppRoute(contentType2, (String) null, (String) null, 6));
                return unit;
            case 8:
                // A non-empty navigation stack is popped like a back press. Otherwise there is
                // nothing to pop, so SERVICES is opened with history cleared instead.
                if (!((ArrayDeque) mainActivity.navigationStack.deque).isEmpty()) {
                    AppUiHelpers.handleBackPress(mainActivity);
                } else {
                    AppUiHelpers.navigateClearingHistory(mainActivity, new AppRoute(contentType2, (String) null, (String) null, 6));
                }
                return unit;
            case 9:
                PushManager pushManager = PushManager.INSTANCE;
                Context applicationContext = mainActivity.getApplicationContext();
                applicationContext.getClass();
                pushManager.initialize(applicationContext);
                // Push is set up before the notification settings are shown.
                AdMakerHelpers.showNotificationSettings(mainActivity);
                return unit;
            case 10:
                AppHelpers3.goToHome(mainActivity);
                return unit;
            case 11:
                // From API 33 onward, posting notifications is a runtime permission, so it is
                // requested through permissionLauncher. On older versions no request is needed, and
                // push is set up at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    mainActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    PushManager pushManager2 = PushManager.INSTANCE;
                    Context applicationContext2 = mainActivity.getApplicationContext();
                    applicationContext2.getClass();
                    pushManager2.setupPush(applicationContext2);
                }
                return unit;
            case 12:
                MainActivity mainActivity2 = this.activity;
                mainActivity2.getClass();
                // The snapshot captures the current route and its time before the request starts,
                // and PageRenderer receives both, so the reply carries the page and moment it was
                // requested from.
                NavigationSnapshot captureNavigationSnapshot = NavigationSnapshot.of(AppUiHelpers.captureNavigationSnapshot(mainActivity2));
                long longValue = ((Number) captureNavigationSnapshot.snapshotTime).longValue();
                AppRoute appRoute = (AppRoute) captureNavigationSnapshot.route;
                AppUiHelpers.showProgressMessage(mainActivity2, "در حال دریافت دستگاه\u200cها…");
                ApiClient2 sessionHolder = mainActivity2.getSessionHolder();
                PageRenderer pageRenderer = new PageRenderer(mainActivity2, longValue, appRoute, 15);
                // Both mask tests are constant. (2 & 2) is 2, so emptyMap is kept; (2 & 4) is 0,
                // so z stays true.
                if ((2 & 2) == 0) {
                    emptyMap = null;
                }
                if ((2 & 4) != 0) {
                    z = false;
                }
                sessionHolder.getClass();
                // GET of the device list with an empty query map and the flag true. The
                // PageRenderer built with 15 handles the reply.
                sessionHolder.client.get("/v1/devices", emptyMap, z, pageRenderer);
                return unit;
            case 13:
                MainActivity mainActivity3 = this.activity;
                mainActivity3.getClass();
                NavigationSnapshot captureNavigationSnapshot2 = NavigationSnapshot.of(AppUiHelpers.captureNavigationSnapshot(mainActivity3));
                long longValue2 = ((Number) captureNavigationSnapshot2.snapshotTime).longValue();
                AppRoute appRoute2 = (AppRoute) captureNavigationSnapshot2.route;
                AppUiHelpers.showProgressMessage(mainActivity3, "در حال دریافت ترجیحات…");
                ApiClient2 sessionHolder2 = mainActivity3.getSessionHolder();
                // Same request shape as code 12, but for preferences, with 16 as the
                // PageRenderer's last argument.
                PageRenderer pageRenderer2 = new PageRenderer(mainActivity3, longValue2, appRoute2, 16);
                if ((2 & 2) == 0) {
                    emptyMap = null;
                }
                if ((2 & 4) != 0) {
                    z = false;
                }
                sessionHolder2.getClass();
                sessionHolder2.client.get("/v1/me/preferences", emptyMap, z, pageRenderer2);
                return unit;
            case 14:
                AdMakerHelpers.loadSessions(mainActivity);
                return unit;
            case 15:
                UiHelper.open(mainActivity, (String) null);
                return unit;
            case 16:
                // Codes 16 and 17 both open TicketComposeActivity through paymentLauncher.
                mainActivity.paymentLauncher.launch(new Intent(mainActivity, TicketComposeActivity.class));
                return unit;
            case 17:
                mainActivity.paymentLauncher.launch(new Intent(mainActivity, TicketComposeActivity.class));
                return unit;
            case 18:
                // Drops the current dialog reference and clears the pending startup redirect flag.
                // Nothing is navigated.
                mainActivity.activeDialog = null;
                mainActivity.startupRedirectPending = false;
                return unit;
            case 19:
                AppUiHelpers.navigateClearingHistory(mainActivity, new AppRoute(ContentType.PROFILE, (String) null, (String) null, 6));
                return unit;
            case 20:
                MiscUtils.showWalletPage(mainActivity);
                return unit;
            // Any code outside 0..20 shows the wallet page, the same as code 20.
            default:
                MiscUtils.showWalletPage(mainActivity);
                return unit;
        }
    }
}
