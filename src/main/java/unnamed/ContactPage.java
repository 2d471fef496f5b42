/*
 * Draws the contact page from the contact information, the user's earlier messages and the error
 * of the last load, if any (see AdMakerHelpers2.renderContactInfo).
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.List;

import org.json.JSONObject;

public final class ContactPage {
    private ContactPage() {
    }

    public static void render(MainActivity activity, JSONObject contactInfo, List messages, ApiError error) {
        AdMakerHelpers2.renderContactInfo(activity, contactInfo, messages, error);
    }
}
