/*
 * One notification toggle of the settings page (ads, payments, tickets, general): switching it
 * sends the new value of its preference key to /v1/notifications/preferences. Once the server
 * accepts it, the cached settings are dropped so the page is read fresh next time; when it is
 * refused, the switch goes back to its previous position and the server's message is shown.
 */
package unnamed;

import android.widget.CompoundButton;

import ir.syromex.app.MainActivity;

import kotlin.Triple;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    /** The toggle's label, preference key and description (key is second). */
    public final Triple item;

    public NotificationToggleListener(MainActivity activity, Triple item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        String key = (String) item.getSecond();
        JSONObject body = new JSONObject();
        try {
            body.put(key, checked);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        activity.getSessionState().patch("/v1/notifications/preferences", body, new Callback() {
            @Override
            public Object invoke(Object result) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return UnitValue.INSTANCE;
                }
                if (result instanceof ApiError) {
                    // Back to the previous position without sending it again.
                    button.setOnCheckedChangeListener(null);
                    button.setChecked(!checked);
                    button.setOnCheckedChangeListener(NotificationToggleListener.this);
                    AppUiHelpers.showMessage(activity, ((ApiError) result).message);
                } else {
                    MainActivity.processReadCache().invalidatePrefix(MainActivity.cacheKey("settings"));
                }
                return UnitValue.INSTANCE;
            }
        });
    }
}
