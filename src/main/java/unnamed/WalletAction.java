/*
 * Resolves one value or runs one action for MainActivity, chosen by the integer kind fixed at
 * construction. Each call to get() switches on kind and either reads a state object from one of
 * the activity's view models, builds a new repository, store or pager, returns a SharedPreferences
 * file, or runs a navigation, toast, network or launch action and returns UnitValue.INSTANCE. The
 * same instance can be called many times, and constructor branches build a fresh object on every
 * call. Kinds 0 to 28 have their own branches, and every other value falls through to the report
 * launcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;
import ir.syromex.app.PlaceReportActivity;

import org.json.JSONObject;

/**
 * Runs one of several {@link MainActivity} actions or lookups, selected by {@code kind}.
 */
public final class WalletAction implements Supplier {
    /**
     * Chooses the branch in get(); any value outside 0 to 28, negative ones included, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Every branch reads this activity's view models, preferences, session holder or launcher, so
     * the supplier must not outlive it.
     */
    public final MainActivity activity;

    public WalletAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Builds or looks up its result on each call and caches nothing, so two calls for a
     * constructor branch give two distinct objects.
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        MainActivity act = this.activity;
        switch(kind) {
            // Calling getValue() on the holder yields the view model, and the cast must match its
            // type or a ClassCastException follows.
            case 0: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((ProfileStateDelegate)act.profileViewModel.getValue()).state;
            }
            // Kinds 1, 15, 16 and 18 return the same list state; kinds 2 and 4 share the search
            // state, 3 and 20 the connectivity state, and 14 and 19 the notification state.
            case 1: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((ListStateDelegate)act.listViewModel.getValue()).state;
            }
            case 2: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((SearchStateDelegate)act.searchStateDelegate.getValue()).state;
            }
            case 3: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((ConnectivityStateDelegate)act.connectivityViewModel.getValue()).state;
            }
            case 4: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((SearchStateDelegate)act.searchStateDelegate.getValue()).state;
            }
            case 5: {
                KProperty[] properties = MainActivity.delegatedProperties;
                SyromexApplication application = SyromexApplication.instance;
                UserPreferences settings = AppComponents.getAppSettings();
                settings.getClass();
                // A null, blank or unparseable stored value all leave user as null, which later
                // yields user id 0.
                String userJson = settings.decrypt("user");
                JSONObject user = null;
                if(userJson != null) {
                    if(StringUtils.isBlank(userJson)) {
                        userJson = null;
                    }
                    if(userJson != null) {
                        // A stored user that cannot be parsed counts as no user.
                        Object parsed;
                        // A parse error is caught and wrapped in ResultFailure instead of being
                        // thrown, so a corrupt entry cannot crash this lookup.
                        try {
                            parsed = new JSONObject(userJson);
                        }
                        catch(Throwable error) {
                            parsed = new ResultFailure(error);
                        }
                        if(!(parsed instanceof ResultFailure)) {
                            user = (JSONObject)parsed;
                        }
                    }
                }
                // org.json's optLong gives 0 when "id" is missing or not numeric. The user id,
                // config and context read here are left unused by the factory below.
                long userId = user == null ? 0L : user.optLong("id", 0L);
                HttpClientConfig config = AppComponents.getAppContainer().getHttpClientConfig();
                Context context = act.getApplicationContext();
                context.getClass();
                // The factory of the create-ad sheet's view model (MainActivity.createAdViewModel);
                // that view model keeps no per-user store ("deceased_search_<user id>").
                return new DeceasedSearchPager(CreateAdViewModel.class, ActionSupplier.of(() -> new CreateAdViewModel()));
            }
            case 6: {
                KProperty[] properties = MainActivity.delegatedProperties;
                SyromexApplication application = SyromexApplication.instance;
                // The activity's API client, its requests tied to the activity's job group (which
                // onDestroy closes).
                return AppComponents.getAppContainer().create(act.jobGroup);
            }
            case 7: {
                KProperty[] properties = MainActivity.delegatedProperties;
                // Kinds 7 to 10 all build their repository around the same session client from
                // getSessionHolder().
                return new AuthRequestSender(act.getSessionHolder());
            }
            case 8: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return new TicketsRepository(act.getSessionHolder());
            }
            case 9: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return new ProfileRepository(act.getSessionHolder());
            }
            case 10: {
                KProperty[] properties = MainActivity.delegatedProperties;
                ApiClient2 client = act.getSessionHolder();
                SyromexApplication application = SyromexApplication.instance;
                // The reply repository also needs the container's HTTP config and the process-wide
                // read cache shared through MainActivity.
                return new ReplyRepository(client, AppComponents.getAppContainer().getHttpClientConfig(), MainActivity.getProcessReadCache());
            }
            case 11: {
                KProperty[] properties = MainActivity.delegatedProperties;
                // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
                return act.getSharedPreferences("syromex_ui", 0);
            }
            case 12: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return new PrefStore(act, "ticket_replies");
            }
            case 13: {
                KProperty[] properties = MainActivity.delegatedProperties;
                // Once the activity is finishing or destroyed, the toast and restart are skipped,
                // but UnitValue is still returned.
                if(!act.isFinishing() && !act.isDestroyed()) {
                    FontFamily.showToast(act, "زمان ورود شما تمام شده است؛ دوباره وارد شوید.");
                    ActivityNavigator.restart(act);
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((NotificationStateDelegate)act.notificationState.getValue()).state;
            }
            case 15: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((ListStateDelegate)act.listViewModel.getValue()).state;
            }
            case 16: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((ListStateDelegate)act.listViewModel.getValue()).state;
            }
            case 17: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return act.getSharedPreferences("payment_return", 0);
            }
            case 18: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((ListStateDelegate)act.listViewModel.getValue()).state;
            }
            case 19: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((NotificationStateDelegate)act.notificationState.getValue()).state;
            }
            case 20: {
                KProperty[] properties = MainActivity.delegatedProperties;
                return ((ConnectivityStateDelegate)act.connectivityViewModel.getValue()).state;
            }
            case 21: {
                // This branch goes through the login-requiring navigation, while kind 23 navigates
                // to the tickets tab without that check.
                FontFamily.navigateRequiringLogin(act, new NavRequest(CartTab.NOTIFICATIONS, null, null, 6));
                return UnitValue.INSTANCE;
            }
            case 22: {
                ApiClient2 client = act.getSessionHolder();
                int flags = RequestDefaults.flags;
                // The response of this post is passed to a ClickListener built from the activity
                // with code 24.
                RegexUtils.postJson(client, "/v1/notifications/read-all", new ClickListener(act, 24));
                return UnitValue.INSTANCE;
            }
            case 23: {
                FontFamily.navigateTo(act, new NavRequest(CartTab.TICKETS, null, null, 6));
                return UnitValue.INSTANCE;
            }
            case 24: {
                SyromexUiHelpers.openOrdersList(act, null);
                return UnitValue.INSTANCE;
            }
            case 25: {
                SessionHelper.showWalletPage(act);
                return UnitValue.INSTANCE;
            }
            case 26: {
                FontFamily.startCartCheckout(act);
                return UnitValue.INSTANCE;
            }
            case 27: {
                FontFamily.showToast(act, "این بخش به زودی به برنامه اضافه خواهد شد");
                return UnitValue.INSTANCE;
            }
            case 28: {
                PaymentHelper.loadPlaceReports(act, null);
                return UnitValue.INSTANCE;
            }
            default: {
                KProperty[] properties = MainActivity.delegatedProperties;
                // Opens PlaceReportActivity with extra mode set to "create" through
                // documentLauncher, so its result comes back to that launcher's callback (kind 7).
                Intent intent = new Intent(act, PlaceReportActivity.class).putExtra("mode", "create");
                intent.getClass();
                act.documentLauncher.launch(intent);
                return UnitValue.INSTANCE;
            }
        }
    }
}
