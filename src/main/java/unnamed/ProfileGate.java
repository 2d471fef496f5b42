/*
 * Decides whether a signed-in user's profile is complete enough to use the app: first and last
 * name and residence city are required, as the profile completion form requires them (gender is
 * optional there). requirementsFor also carries the deep link the screen was opened with, where
 * onboarding continues once the profile is complete.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileGate {
    public static final List REQUIRED_FIELDS = Arrays.asList("first_name", "last_name", "city_id");

    public final List requiredFields;
    public final String redirectTarget;

    public ProfileGate(List requiredFields, String redirectTarget) {
        this.requiredFields = requiredFields;
        this.redirectTarget = redirectTarget;
    }

    public static ProfileGate requirementsFor(Activity activity) {
        Intent intent = activity.getIntent();
        String target = "";
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                target = data.toString();
            } else if (intent.getStringExtra("redirect") != null) {
                target = intent.getStringExtra("redirect");
            }
        }
        return new ProfileGate(REQUIRED_FIELDS, target);
    }

    public static ProfileCheck evaluate(JSONObject profile, ProfileGate gate) {
        ArrayList missing = new ArrayList();
        for (Object field : gate.requiredFields) {
            String key = (String) field;
            Object value = profile.opt(key);
            boolean present;
            if (value == null || value == JSONObject.NULL) {
                present = false;
            } else if (value instanceof Number) {
                present = ((Number) value).longValue() > 0L;
            } else {
                present = value.toString().trim().length() > 0;
            }
            if (!present) {
                missing.add(key);
            }
        }
        return new ProfileCheck(missing, gate.redirectTarget);
    }

    public static void storeProfile(ProfileStore store, JSONObject profile) {
        try {
            store.saveProfileJson(profile.toString());
        } catch (JSONException e) {
            // The profile came from JSON, so it always serialises; nothing else can fail here.
            throw new IllegalStateException(e);
        }
    }
}
