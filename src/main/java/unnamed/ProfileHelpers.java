package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Iterator;

import org.json.JSONObject;

/** Applies a freshly loaded profile to the signed-in user kept by the app. */
public final class ProfileHelpers {
    private ProfileHelpers() {
    }

    /**
     * Merges the profile's fields (name, avatar, wallet balance and so on) into the stored user,
     * the profile's values winning, saves it, and redraws the header that shows them.
     */
    public static void applyProfile(MainActivity activity, JSONObject profile) {
        if (profile == null) {
            return;
        }
        SecureSessionStore store = CeremonyHelper.getSessionStore();
        JSONObject user;
        try {
            String stored = store.getString("user");
            user = stored == null || stored.trim().isEmpty() ? new JSONObject() : new JSONObject(stored);
        } catch (Exception e) {
            user = new JSONObject();
        }
        Iterator<String> keys = profile.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                user.put(key, profile.opt(key));
            } catch (Exception ignored) {
                // a key org.json refuses (a non-finite number) keeps the stored value
            }
        }
        store.saveUser(user.toString());
        AppUiHelpers.refreshHeader(activity, null, null);
    }
}
