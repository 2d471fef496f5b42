package unnamed;

import android.net.Uri;
import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/**
 * The toggles beside a deceased's poster: kind 0 follows the deceased (news of new ceremonies),
 * kind 1 saves the ad. Both go through the user's favorites (type "deceased" or "ad"); without a
 * session the user is sent to log in and back to this page. The toggle shows the server's answer
 * (selected = on) as long as the page is still showing.
 */
public final class ProfileActionListener implements NoArgFunction {
    public final MainActivity activity;
    public final long token;
    public final AppRoute route;
    public final int kind;

    /** The signed-in user, for the account menu's "introduce to friends" row (kind 1 there). */
    public final JSONObject user;

    public ProfileActionListener(MainActivity activity, long token, AppRoute route, int kind) {
        this.activity = activity;
        this.token = token;
        this.route = route;
        this.kind = kind;
        this.user = null;
    }

    public ProfileActionListener(MainActivity activity, JSONObject user, int kind) {
        this.activity = activity;
        this.token = 0L;
        this.route = null;
        this.kind = kind;
        this.user = user;
    }

    /**
     * The account menu's "introduce to friends": shares a short invitation naming the app, with
     * the user's invitation code when the account has one.
     */
    @Override
    public Object invoke() {
        CharSequence appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        StringBuilder text = new StringBuilder();
        text.append(appName);
        String code = user == null ? "" : JsonUtils.optString(user, new String[]{"invitation_code", "referral_code", "invite_code"}, "").trim();
        if (!code.isEmpty()) {
            text.append("\n\u06a9\u062f \u0645\u0639\u0631\u0641: ").append(code);
        }
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(android.content.Intent.createChooser(send, "\u0645\u0639\u0631\u0641\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646"));
        } catch (RuntimeException noApp) {
            AppUiHelpers.showToast(activity, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
        }
        return UnitValue.INSTANCE;
    }

    /** Flips the favorite of type/id shown by toggle; name is the deceased's name for the message. */
    public void toggle(View toggle, String type, String id, String name) {
        if (!CeremonyHelper.getSessionStore().isLoggedIn()) {
            AppUiHelpers.requireLogin(activity, route);
            return;
        }
        if (!toggle.isEnabled()) {
            return;
        }
        toggle.setEnabled(false);
        final boolean wasOn = toggle.isSelected();
        String path = "/v1/favorites/" + Uri.encode(type) + "/" + Uri.encode(id);
        Callback done = new Callback() {
            @Override
            public Object invoke(Object result) {
                if (!AppUiHelpers.isCurrentScreen(activity, token, route)) {
                    return UnitValue.INSTANCE;
                }
                toggle.setEnabled(true);
                if (result instanceof ApiSuccess) {
                    Object data = ((ApiSuccess) result).data;
                    boolean on = data instanceof JSONObject ? ((JSONObject) data).optBoolean("favorited", !wasOn) : !wasOn;
                    toggle.setSelected(on);
                    toggle.setAlpha(on ? 1f : 0.55f);
                    AppUiHelpers.showToast(activity, message(on, name));
                } else if (result instanceof ApiError) {
                    ApiError error = (ApiError) result;
                    if (error.status == 401) {
                        AppUiHelpers.requireLogin(activity, route);
                    } else {
                        AppUiHelpers.showToast(activity, error.message);
                    }
                }
                return UnitValue.INSTANCE;
            }
        };
        if (wasOn) {
            activity.getSessionHolder().delete(path, null, true, done);
        } else {
            activity.getSessionHolder().post(path, null, true, null, done);
        }
    }

    private String message(boolean on, String name) {
        if (kind == 0) {
            String who = name == null || name.trim().isEmpty() ? "\u0627\u06cc\u0646 \u0645\u062a\u0648\u0641\u06cc" : name.trim();
            return on
                    ? "\u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u0645\u0631\u0627\u0633\u0645\u200c\u0647\u0627\u06cc " + who + " \u0641\u0639\u0627\u0644 \u0634\u062f."
                    : "\u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u0645\u0631\u0627\u0633\u0645\u200c\u0647\u0627\u06cc " + who + " \u0644\u063a\u0648 \u0634\u062f.";
        }
        return on
                ? "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f."
                : "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0627\u0632 \u0630\u062e\u06cc\u0631\u0647\u200c\u0647\u0627 \u062d\u0630\u0641 \u0634\u062f.";
    }
}
