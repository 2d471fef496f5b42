/*
 * The profile as loaded: the user object (saved as the stored user) and the profile details shown
 * on the page.
 */
package unnamed;

import org.json.JSONObject;

public final class ProfileResponse {
    public final String user;
    public final JSONObject profile;

    public ProfileResponse(String user, JSONObject profile) {
        this.user = user;
        this.profile = profile;
    }
}
