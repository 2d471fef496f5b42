/*
 * Helpers of the ad maker and other screens: requestReview loads the ad maker's choices (ad
 * categories and cities) for the form, isOnline tells whether a network with internet is up,
 * isUnlocked whether the device user is unlocked (credential storage readable), normalizeGender
 * maps the gender spellings to "male"/"female", cancelPress ends a card press, and getCityList
 * reads the cities the user chose (the "selected_city_metadata" preference); stateOf makes a
 * state holder for a view model's UI state, and routeFromJson/routeFromString read back the
 * routes the main screen saves with its state.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.UserManager;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ReviewHelper {
    private ReviewHelper() {
    }

    /**
     * Requests the ad categories and the cities of the ad maker form; both answers are handled by
     * AdResponseHandler under one request token, so only the newest load is applied.
     */
    public static void requestReview(AppHost host) {
        AdMakerActivity activity = (AdMakerActivity) host;
        activity.asyncTaskA.increment();
        long requestId = activity.asyncTaskA.counter;
        activity.categoriesLoadedStore.setValue(AdMakerActivity.delegatedProperties[3], Boolean.FALSE);
        activity.citiesLoadedStore.setValue(AdMakerActivity.delegatedProperties[4], Boolean.FALSE);
        activity.categoriesErrorStore.setValue(AdMakerActivity.delegatedProperties[5], "");
        activity.citiesErrorStore.setValue(AdMakerActivity.delegatedProperties[6], "");
        ApiClient2 api = activity.getSessionState();
        Map<String, Object> typeQuery = new LinkedHashMap<>();
        String adType = activity.getAdType();
        if (!StringUtils.isBlank(adType)) {
            typeQuery.put("type", adType);
        }
        api.http.get("/v1/ad-categories", typeQuery, false, new AdResponseHandler(activity, requestId, 0));
        api.http.get("/v1/cities", Collections.singletonMap("per_page", 1000), false, new AdResponseHandler(activity, requestId, 1));
    }

    public static boolean isOnline(Context context) {
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(service instanceof ConnectivityManager)) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) service;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isUnlocked(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return true;
        }
        UserManager users = context.getSystemService(UserManager.class);
        return users == null || users.isUserUnlocked();
    }

    /** "male" for male spellings (m, man, 1, مرد, آقا), "female" for female ones (f, woman, 2, زن, خانم), else "". */
    public static String normalizeGender(String value) {
        String text = DigitNormalizer.normalize(value == null ? "" : value).trim().toLowerCase(Locale.ROOT);
        switch (text) {
            case "male":
            case "m":
            case "man":
            case "1":
            case "مرد":
            case "آقا":
                return "male";
            case "female":
            case "f":
            case "woman":
            case "2":
            case "زن":
            case "خانم":
                return "female";
            default:
                return "";
        }
    }

    /** Ends a press: the pending long-press action is cancelled and the card shown unpressed. */
    public static void cancelPress(AttachGuard pressed, PressableCard card, Runnable longPress) {
        pressed.value = false;
        card.removeCallbacks(longPress);
        card.setPressed(false);
    }

    /** The chosen cities stored as JSON in the UI preferences; empty when none or unreadable. */
    public static List<CityListItem> getCityList(Context context) {
        List<CityListItem> cities = new ArrayList<>();
        String raw = context.getSharedPreferences("syromex_ui", 0).getString("selected_city_metadata", null);
        if (raw == null || raw.trim().isEmpty()) {
            return cities;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(raw);
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject city = array.optJSONObject(i);
                if (city != null && city.optInt("id") > 0) {
                    cities.add(new CityListItem(city.optInt("id"), city.optInt("province_id"), city.optString("name"), city.optString("province_name")));
                }
            }
        } catch (org.json.JSONException unreadable) {
            cities.clear();
        }
        return cities;
    }

    /** A state holder (state flow) starting at the initial value. */
    public static MutableStateFlowImpl stateOf(Object initial) {
        return new MutableStateFlowImpl(initial);
    }

    /** A route saved as {"screen", "arg", "extra"}; null for an unknown screen or a missing object. */
    public static AppRoute routeFromJson(org.json.JSONObject object) {
        if (object == null) {
            return null;
        }
        ContentType screen;
        try {
            screen = ContentType.valueOf(object.optString("screen", ""));
        } catch (IllegalArgumentException unknown) {
            return null;
        }
        String arg = object.isNull("arg") ? null : object.optString("arg", null);
        String extra = object.isNull("extra") ? null : object.optString("extra", null);
        return new AppRoute(screen, arg, extra);
    }

    /** A route saved as the JSON text of routeFromJson; null when blank or unreadable. */
    public static AppRoute routeFromString(String json) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return routeFromJson(new org.json.JSONObject(json));
        } catch (org.json.JSONException unreadable) {
            return null;
        }
    }
}
