/*
 * The actions of the grave profile screen (GraveProfileActivity), by the mode its ActivityAction
 * carries: 0 city, 1 village, 2 cemetery and 10 province pickers (each a search dialog whose pick
 * GraveProfileCallback stores), 3 choose the grave-stone photo (gallery or the app's camera),
 * 4 remove the chosen photo, 5 the LocationManager (the lazy factory of the screen), 6 back,
 * 7 locate with GPS, 8 type coordinates, 9 submit. Submitting sends the grave's location
 * (POST /v1/deceased/<id>/grave; GraveProfileCallback kind 3 takes the answer and uploads the
 * photo); once a request is recorded, submit sends only the photo again.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import ir.syromex.app.AnnouncementCameraActivity;
import ir.syromex.app.GraveProfileActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers behind the grave profile's actions; run is the single entry point that the action
 * modes reach.
 */
public final class GraveProfileActions {
    private GraveProfileActions() {
    }

    /**
     * Every mode returns Unit.INSTANCE except 5, which returns the location system service itself.
     * Any mode outside 0 to 9, including 10, falls through to pickProvince.
     */
    public static Object run(GraveProfileActivity activity, int mode) {
        switch (mode) {
            case 0: pickCity(activity); break;
            case 1: pickVillage(activity); break;
            case 2: pickCemetery(activity); break;
            case 3: choosePhoto(activity); break;
            case 4: activity.setPhotoUri(null); break;
            case 5: return activity.getSystemService("location");
            case 6: activity.finish(); break;
            case 7: activity.requestLocation(); break;
            case 8: enterCoordinates(activity); break;
            case 9: submit(activity); break;
            default: pickProvince(activity); break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads an id from the activity's form values; a missing or non-numeric key gives 0, which
     * every caller treats as not chosen.
     */
    private static int id(GraveProfileActivity activity, String key) {
        return activity.getValues().optInt(key, 0);
    }

    private static void toast(GraveProfileActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns a stored id into the dialog's preselected value: 12 stays 12, while an unset id (0)
     * becomes null, so no item is marked.
     */
    private static Integer expected(int value) {
        return value > 0 ? value : null;
    }

    /**
     * The province list needs no earlier choice and takes no query; its pick goes to
     * GraveProfileCallback kind 1.
     */
    static void pickProvince(GraveProfileActivity activity) {
        GraveProfileActivity.showSearchDialog(activity, "\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646", "/v1/provinces",
                Collections.emptyMap(), expected(id(activity, "province_id")), new GraveProfileCallback(activity, 1), 0);
    }

    static void pickCity(GraveProfileActivity activity) {
        // A city list only makes sense inside a province, so without one the user gets a short
        // message and no request is made.
        int provinceId = id(activity, "province_id");
        if (provinceId <= 0) {
            toast(activity, "\u0627\u0628\u062a\u062f\u0627 \u0627\u0633\u062a\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        GraveProfileActivity.showSearchDialog(activity, "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631", "/v1/cities",
                Collections.singletonMap("province_id", provinceId), expected(id(activity, "city_id")), new GraveProfileCallback(activity, 5), 0);
    }

    static void pickVillage(GraveProfileActivity activity) {
        // Villages are fetched per city with the id in the path, for example city 7 gives
        // /v1/cities/7/villages.
        int cityId = id(activity, "city_id");
        if (cityId <= 0) {
            toast(activity, "\u0627\u0628\u062a\u062f\u0627 \u0634\u0647\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        GraveProfileActivity.showSearchDialog(activity, "\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0648\u0633\u062a\u0627", "/v1/cities/" + cityId + "/villages",
                Collections.emptyMap(), expected(id(activity, "village_id")), new GraveProfileCallback(activity, 2), 0);
    }

    /** Cemeteries are the places of type "cemetery" in the chosen city (and village, when one is chosen). */
    static void pickCemetery(GraveProfileActivity activity) {
        int cityId = id(activity, "city_id");
        if (cityId <= 0) {
            toast(activity, "\u0627\u0628\u062a\u062f\u0627 \u0634\u0647\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        // The LinkedHashMap keeps the insertion order city_id, village_id, type. village_id is
        // added only when one is chosen, so without a village the search covers the whole city.
        Map<String, Object> query = new LinkedHashMap<>();
        query.put("city_id", cityId);
        int villageId = id(activity, "village_id");
        if (villageId > 0) {
            query.put("village_id", villageId);
        }
        query.put("type", "cemetery");
        GraveProfileActivity.showSearchDialog(activity, "\u0627\u0646\u062a\u062e\u0627\u0628 \u0622\u0631\u0627\u0645\u0633\u062a\u0627\u0646", "/v1/places",
                query, expected(id(activity, "location_id")), new GraveProfileCallback(activity, 4), 0);
    }

    static void choosePhoto(GraveProfileActivity activity) {
        // Nothing opens while an upload is in flight or the activity is finishing.
        if (activity.uploading || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("\u062a\u0635\u0648\u06cc\u0631 \u0633\u0646\u06af \u0645\u0632\u0627\u0631")
                .setItems(new String[]{"\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0632 \u06af\u0627\u0644\u0631\u06cc", "\u06af\u0631\u0641\u062a\u0646 \u0639\u06a9\u0633"}, (dialog, which) -> {
                    if (which == 0) {
                        activity.pickPhotoLauncher.launch("image/*");
                    } else {
                        activity.takePhotoLauncher.launch(new Intent(activity, AnnouncementCameraActivity.class));
                    }
                })
                .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                .show();
    }

    /** A dialog for latitude and longitude in degrees (Persian digits accepted); a valid pair is applied as typed. */
    static void enterCoordinates(GraveProfileActivity activity) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2.0 that is 32 px on the sides, 16 px on top and 0
        // at the bottom.
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad / 2, pad, 0);
        EditText latitude = new EditText(activity);
        EditText longitude = new EditText(activity);
        // Signed decimal input allows negative degrees for southern latitudes and western
        // longitudes.
        int type = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
        latitude.setInputType(type);
        longitude.setInputType(type);
        latitude.setHint("\u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc (\u0645\u062b\u0644\u0627\u064b 38.4301)");
        longitude.setHint("\u0637\u0648\u0644 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc (\u0645\u062b\u0644\u0627\u064b 45.7712)");
        // The fields are prefilled only when both stored values exist; a missing key yields NaN
        // through the default.
        double lat = activity.getValues().optDouble("grave_latitude", Double.NaN);
        double lng = activity.getValues().optDouble("grave_longitude", Double.NaN);
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            latitude.setText(String.valueOf(lat));
            longitude.setText(String.valueOf(lng));
        }
        column.addView(latitude);
        column.addView(longitude);
        new AlertDialog.Builder(activity)
                .setTitle("\u0648\u0631\u0648\u062f \u0645\u062e\u062a\u0635\u0627\u062a")
                .setView(column)
                .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                .setPositiveButton("\u062b\u0628\u062a", (dialog, which) -> {
                    Double typedLat = parseDegrees(latitude.getText().toString());
                    Double typedLng = parseDegrees(longitude.getText().toString());
                    // Rejects an unparsable field, a latitude beyond ±90, a longitude beyond ±180,
                    // and the exact pair 0,0. For example, 38.4301 and 45.7712 pass, 95 and 10
                    // fail, and 0 and 0 fail. The builder's button dismisses the dialog either
                    // way.
                    if (typedLat == null || typedLng == null || Math.abs(typedLat) > 90 || Math.abs(typedLng) > 180
                            || (typedLat == 0 && typedLng == 0)) {
                        toast(activity, "\u0645\u062e\u062a\u0635\u0627\u062a \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a.");
                        return;
                    }
                    // The source is recorded as manual, as opposed to a located fix.
                    activity.applyCoordinates(typedLat, typedLng, "manual");
                })
                .show();
    }

    static Double parseDegrees(String text) {
        // Digits are normalised first. Then the Arabic decimal separator U+066B and a slash are
        // both read as the decimal point, and surrounding spaces are trimmed. A null input counts
        // as empty and returns null.
        String normalized = DigitNormalizer.normalize(text == null ? "" : text).replace('\u066b', '.').replace('/', '.').trim();
        if (normalized.isEmpty()) {
            return null;
        }
        try {
            double value = Double.parseDouble(normalized);
            // Double.parseDouble accepts the words NaN and Infinity, so those results are turned
            // into null like any unparsable text.
            return Double.isNaN(value) || Double.isInfinite(value) ? null : value;
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }

    static void submit(GraveProfileActivity activity) {
        if (activity.uploading || activity.isFinishing()) {
            return;
        }
        // Once a location request has an id, submitting skips the POST and only retries the photo
        // upload.
        if (activity.requestId > 0) {
            activity.uploadPhoto();
            return;
        }
        JSONObject values = activity.getValues();
        // Province, city and cemetery are required; a village is optional.
        if (id(activity, "province_id") <= 0 || id(activity, "city_id") <= 0 || id(activity, "location_id") <= 0) {
            toast(activity, "\u0627\u0633\u062a\u0627\u0646\u060c \u0634\u0647\u0631 \u0648 \u0622\u0631\u0627\u0645\u0633\u062a\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        // Both coordinates must be set, by GPS, the map or the typed dialog; a missing key reads
        // as NaN.
        if (Double.isNaN(values.optDouble("grave_latitude", Double.NaN)) || Double.isNaN(values.optDouble("grave_longitude", Double.NaN))) {
            toast(activity, "\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u0632\u0627\u0631 \u0631\u0627 \u0631\u0648\u06cc \u0646\u0642\u0634\u0647 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // The form's keys (GraveProfileCallback, the position inputs), the same the burial data comes back with.
            for (String key : new String[]{"province_id", "city_id", "village_id", "location_id", "section_code", "block_code", "row_code",
                    "grave_number", "grave_description", "grave_latitude", "grave_longitude", "coordinate_source", "coordinate_precision"}) {
                // opt gives null for a missing key, so unset fields are left out of the body
                // instead of being sent empty.
                Object value = values.opt(key);
                if (value != null) {
                    body.put(key, value);
                }
            }
        } catch (JSONException unexpected) {
            // A JSONException here is rethrown unchecked rather than reported to the user.
            throw new IllegalStateException(unexpected);
        }
        // Setting uploading first makes choosePhoto and submit return early until it is cleared.
        // The button is also disabled and relabelled to block a second tap.
        activity.uploading = true;
        Button submit = activity.getSubmitButton();
        submit.setEnabled(false);
        submit.setText("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644\u2026");
        // The id is trimmed and URL-encoded for the path, so "12 " becomes /v1/deceased/12/grave.
        String deceasedId = activity.getDeceasedId().trim();
        ApiClient2 api = (ApiClient2) activity.scopeHolder.getValue();
        // The idempotency key pairs a per-deceased name with the exact body text. Resending the
        // same body reuses the key, while any changed field gives a different one.
        // GraveProfileCallback kind 3 receives the answer.
        api.post("/v1/deceased/" + Uri.encode(deceasedId) + "/grave", body, true,
                new IdempotencyKey("grave-location-" + deceasedId, body.toString()), new GraveProfileCallback(activity, 3));
    }
}
