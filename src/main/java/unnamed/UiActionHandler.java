/*
 * Handles UI actions passed as one argument, choosing the behaviour by the mode fixed at
 * construction. In mode 0 the argument is a string action. "home" and "profile-back" navigate or
 * go back. Other actions route within the current screen when the activity is a
 * GlobalHeaderActivity; elsewhere they are forwarded to GlobalHeaderActivity only if the stored
 * session and preference values pass a gate check. Any other mode treats the argument as an
 * integer and forwards it as a "bottom:" action, and every path returns NoValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.GlobalHeaderActivity;
import ir.syromex.app.MainActivity;

import java.util.Map;

public final class UiActionHandler implements Callback {
    /**
     * Selects the branch in invoke: 0 handles string actions, and any other value handles integer
     * actions.
     */
    public final int mode;
    public final Activity activity;

    public UiActionHandler(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object actionId) {
        final int i = this.mode;
        final Activity componentActivity = this.activity;
        switch (i) {
            case 0:
                final String action = (String) actionId;
                if (action.equals("home")) {
                    // Inside MainActivity, home navigates in place and clears history; from any
                    // other activity, MainActivity is started with a home deep link instead.
                    if (componentActivity instanceof MainActivity) {
                        AppUiHelpers.navigateClearingHistory((MainActivity) componentActivity, new AppRoute(CartTab.HOME, null, null, 6));
                    } else {
                        Intent intent = new Intent(componentActivity, MainActivity.class);
                        intent.setData(Uri.parse("syromex://home"));
                        intent.addFlags(603979776);
                        componentActivity.startActivity(intent);
                    }
                } else if (action.equals("profile-back")) {
                    BackCallbackRegistry callbackRegistry;
                    // The activity's back callback registry is used when it has one, so registered
                    // back handlers run; without a registry, the activity is simply finished.
                    if (componentActivity instanceof BackNavigable) {
                        callbackRegistry = ((BackNavigable) componentActivity).getBackCallbackRegistry();
                    } else {
                        callbackRegistry = null;
                    }
                    if (callbackRegistry != null) {
                        callbackRegistry.getDispatcher().dispatch();
                    } else {
                        componentActivity.finish();
                    }
                } else if (componentActivity instanceof GlobalHeaderActivity) {
                    int animationFlag = AnimationUtils2.shouldAnimate;
                    // Header actions are ignored until both toolbar and content are set, and
                    // unknown actions fall through to do nothing.
                    if (((MainActivity) componentActivity).toolbar != null && ((MainActivity) componentActivity).content != null) {
                        switch (action) {
                            case "notifications":
                                AppUiHelpers.navigateRequiringLogin((MainActivity) componentActivity, new AppRoute(CartTab.NOTIFICATIONS, null, null, 6));
                                break;
                            case "search":
                                AppUiHelpers.navigateTo((MainActivity) componentActivity, new AppRoute(CartTab.SEARCH, null, null, 6));
                                break;
                            case "city":
                                AppHelpers3.goToHome((MainActivity) componentActivity);
                                break;
                            case "menu":
                                AppHelpers.showAccountMenu((MainActivity) componentActivity);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // The header action is only opened once the user is logged in and has finished the profile setup
                    Object gateResult;
                    try {
                        // This snapshot supplies the city and onboarding values, while the gate
                        // version is read separately below with its own failure capture.
                        Map<String, ?> prefs = componentActivity.getSharedPreferences("syromex_ui", 0).getAll();
                        SyromexApplication application = SyromexApplication.instance;
                        boolean hasGate;
                        if (SessionStore.getInstance().isLoggedIn()) {
                            Object gateValue;
                            try {
                                gateValue = componentActivity.getSharedPreferences("syromex_ui", 0).getAll().get("profile_gate_version");
                            } catch (Throwable t) {
                                gateValue = new FailedResult(t);
                            }
                            // A failed read is passed on as null before conversion.
                            int gateVersion = PrefValues.toInt(gateValue instanceof FailedResult ? null : gateValue);
                            hasGate = true;
                            // The gate passes only when the user is logged in, the gate version is
                            // at least 1, the city id is positive, the trimmed city name is not
                            // blank and the onboarding version is at least 1. For example, logged
                            // in with gate version 1, city id 5 and name " " gives false, because
                            // the name is blank after trimming.
                            if (gateVersion >= 1) {
                                int cityId = PrefValues.toInt(prefs.get("selected_city_id"));
                                String cityNameRaw = null;
                                Object cityValue = prefs.get("selected_city_name");
                                if (cityValue != null) {
                                    cityNameRaw = cityValue.toString();
                                }
                                // A missing city name becomes an empty string, so the blank check
                                // rejects it.
                                String cityName = cityNameRaw == null ? "" : cityNameRaw;
                                int onboardingVersion = PrefValues.toInt(prefs.get("onboarding_version"));
                                if (!(cityId > 0 && !StringHelpers.isBlank(StringHelpers.trim(cityName).toString()) && onboardingVersion >= 1)) {
                                    hasGate = false;
                                }
                            } else {
                                hasGate = false;
                            }
                        } else {
                            hasGate = false;
                        }
                        gateResult = hasGate;
                    } catch (Throwable t) {
                        // Any exception thrown while reading preferences or the session is
                        // captured here, and the check below maps it to false, so an error shows
                        // the toast rather than opening the header screen.
                        gateResult = new FailedResult(t);
                    }
                    Boolean fallback = Boolean.FALSE;
                    if ((Boolean) (gateResult instanceof FailedResult ? fallback : gateResult)) {
                        Intent intent2 = new Intent(componentActivity, GlobalHeaderActivity.class);
                        // The action string is passed on unchanged as the extra.
                        intent2.putExtra("ir.syromex.app.GLOBAL_HEADER_ACTION", action);
                        componentActivity.startActivity(intent2);
                    } else {
                        Toast.makeText(componentActivity,
                                "\u0627\u0628\u062a\u062f\u0627 \u0648\u0631\u0648\u062f \u0648 \u062a\u06a9\u0645\u06cc\u0644 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.",
                                0).show();
                    }
                }
                return NoValue.INSTANCE;
            default:
                // The integer is appended to the action prefix, so 3 becomes "bottom:3".
                int intValue = (Integer) actionId;
                Intent intent3 = new Intent(componentActivity, GlobalHeaderActivity.class);
                intent3.putExtra("ir.syromex.app.GLOBAL_HEADER_ACTION", "bottom:" + intValue);
                componentActivity.startActivity(intent3);
                return NoValue.INSTANCE;
        }
    }
}
