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
public final class ProfileActionListener {
    public final MainActivity activity;
    public final long token;
    public final AppRoute route;
    public final int kind;

    public ProfileActionListener(MainActivity activity, long token, AppRoute route, int kind) {
        this.activity = activity;
        this.token = token;
        this.route = route;
        this.kind = kind;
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
