/*
 * Two things in one class. As a bottom-navigation item it holds the item's code, label and icon
 * (kind, target, argument). As a callback of MainActivity its kind picks the action:
 *  4 back (or home when there is no history)       11 open the login screen
 * 14 change city from the toolbar chip             15 drop a city from the city selection draft
 * 16 choose the city that the picker's search found
 * 17 back to the contact page                      18 the FAQ categories page
 * 19 compose a support ticket                      20 the announcements and updates page
 * 21 a favorite removed; the list is drawn again   22 a request of the session failed
 * 23 unread notification count arrived             26 notifications reloaded after a dialog
 * 27 notification settings                         28 delete all notifications, after confirming
 * 29 back to the home page; 30 (internal) re-show the current page after a change.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import ir.syromex.app.MainActivity;
import ir.syromex.app.TicketComposeActivity;

public final class ClickHandler3 implements Callback, Supplier {
    private static final int RESHOW_CURRENT = 30;

    public final MainActivity activity;
    public final Object kind;
    public final Object target;
    public final Object argument;
    private final int code;

    public ClickHandler3(MainActivity activity, int kind) {
        this.activity = activity;
        this.code = kind;
        this.kind = kind;
        this.target = null;
        this.argument = null;
    }

    /** A navigation item: its code, label and icon resource. */
    public ClickHandler3(int code, String label, int iconRes) {
        this.activity = null;
        this.code = code;
        this.kind = code;
        this.target = label;
        this.argument = iconRes;
    }

    /**
     * The ad maker's date button: a click opens the Jalali date picker at the date held in
     * dateRef (today when none), and a pick stores the API date there, relabels the button held
     * in buttonRef ("label: date") and hands the API date to onPicked.
     */
    public ir.syromex.app.AdMakerActivity adMaker;
    public ValueRef dateRef;
    public ValueRef buttonRef;
    public Callback onPicked;
    public String label;

    public ClickHandler3(ir.syromex.app.AdMakerActivity adMaker, ValueRef dateRef, ValueRef buttonRef, Callback onPicked, String label) {
        this((MainActivity) null, -1);
        this.adMaker = adMaker;
        this.dateRef = dateRef;
        this.buttonRef = buttonRef;
        this.onPicked = onPicked;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        CivilDate initial = UiHelpers.parseAdTemplate(adMaker, (String) dateRef.value);
        if (initial == null) {
            initial = new CivilDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH));
        }
        int year = JalaliCalendar.fromGregorian(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH)).year;
        PersianInputUtils.showDatePickerDialog(adMaker, initial, new u11(year - 1, year + 1, 1), new ts0() {
            @Override
            public Object invoke(Object apiDate, Object shown, Object date) {
                dateRef.value = apiDate;
                if (buttonRef.value instanceof android.widget.TextView) {
                    ((android.widget.TextView) buttonRef.value).setText(SyromexUtilKt.formatDateLabel(dateRef, label, adMaker));
                }
                onPicked.invoke(apiDate);
                return kotlin.Unit.INSTANCE;
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    private static String errorMessage(Object result) {
        if (result instanceof ApiError) {
            return ((ApiError) result).message;
        }
        if (result instanceof Throwable) {
            return ((Throwable) result).getMessage();
        }
        return null;
    }

    @Override
    public Object invoke(Object value) {
        MainActivity activity = this.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return kotlin.Unit.INSTANCE;
        }
        switch (code) {
            case 4:
                if (!AppUiHelpers.handleBackPress(activity)) {
                    AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.HOME, null, null, 6));
                }
                break;
            case 11:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.AUTH, null, null, 6));
                break;
            case 14:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CITY, "change", null, 4));
                break;
            case 15:
                if (activity.cityDraftIds != null && value instanceof CityListItem) {
                    activity.cityDraftIds.remove(((CityListItem) value).id);
                }
                break;
            case 16:
                ScreenHelpers.selectCity(activity, AppUtils2.singletonListOf((CityListItem) value));
                break;
            case 17:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTACT, null, null, 6));
                break;
            case 18:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTENT, "faq-categories", null, 4));
                break;
            case 19:
                activity.paymentLauncher.launch(new Intent(activity, TicketComposeActivity.class));
                break;
            case 20:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTENT, "updates", null, 4));
                break;
            case 21: {
                String error = errorMessage(value);
                if (error != null) {
                    AppUiHelpers.showToast(activity, error);
                } else if (value instanceof OkResult) {
                    Object data = ((OkResult) value).data;
                    org.json.JSONObject body = data instanceof org.json.JSONObject ? (org.json.JSONObject) data : null;
                    String message = JsonUtils.firstString(body, new String[]{"message"}, "");
                    boolean favorited = JsonUtils.optBoolean(body, "favorited", "is_favorite");
                    AppUiHelpers.showToast(activity, !message.isEmpty() ? message
                            : favorited ? "\u0628\u0647 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f."
                            : "\u0627\u0632 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f.");
                    if (activity.getCurrent().screen == ContentType.FAVORITES) {
                        CeremonyHelper.loadFavorites(activity);
                    }
                }
                break;
            }
            case 22: {
                String error = errorMessage(value);
                if (error != null && !error.isEmpty()) {
                    AppUiHelpers.showToast(activity, error);
                }
                break;
            }
            case 23:
                if (value instanceof Number) {
                    NotificationBadge.count = Math.max(0, ((Number) value).intValue());
                }
                break;
            case 26: {
                String error = errorMessage(value);
                if (error != null) {
                    AppUiHelpers.showToast(activity, error);
                } else {
                    AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.NOTIFICATIONS, null, null, 6));
                }
                break;
            }
            case 27:
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.SETTINGS, null, null, 6));
                break;
            case 28:
                new AlertDialog.Builder(activity)
                        .setMessage("\u0647\u0645\u0647 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627 \u062d\u0630\u0641 \u0634\u0648\u0646\u062f\u061f")
                        .setPositiveButton("\u062d\u0630\u0641", (dialog, which) -> activity.getSessionHolder()
                                .delete("/v1/notifications", null, true, new ClickHandler3(activity, RESHOW_CURRENT)))
                        .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                        .show();
                break;
            case 29:
                AppUiHelpers.navigateClearingHistory(activity, new AppRoute(ContentType.HOME, null, null, 6));
                break;
            case RESHOW_CURRENT: {
                String error = errorMessage(value);
                if (error != null) {
                    AppUiHelpers.showToast(activity, error);
                }
                activity.showScreen(activity.getCurrent());
                break;
            }
            default:
                throw new IllegalStateException("ClickHandler3 kind " + code);
        }
        return kotlin.Unit.INSTANCE;
    }
}
