/*
 * Keeps the signed-in user's profile: it is stored inside the user object of the session store,
 * next to the session tokens, where the account screens read it back.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileStore {
    public final SecureSessionStore settings;

    public ProfileStore(SecureSessionStore settings) {
        this.settings = settings;
    }

    /**
     * Replaces the stored profile of the current user. The stored user object keeps its other
     * fields and gets this profile under "profile".
     */
    public final void saveProfileJson(String profileJson) throws JSONException {
        String stored = this.settings.getString("user");
        JSONObject user = stored == null || stored.trim().length() == 0 ? new JSONObject() : new JSONObject(stored);
        user.put("profile", new JSONObject(profileJson));
        if (!this.settings.saveUser(user.toString())) {
            throw new IllegalStateException("The profile could not be stored");
        }
    }

    /** The stored profile, or an empty object when none is stored. */
    public final JSONObject profile() {
        try {
            String stored = this.settings.getString("user");
            if (stored == null || stored.trim().length() == 0) {
                return new JSONObject();
            }
            JSONObject profile = new JSONObject(stored).optJSONObject("profile");
            return profile != null ? profile : new JSONObject();
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
