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

import org.json.JSONObject;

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
        long requestId = ((java.util.concurrent.atomic.AtomicLong) activity.asyncTaskA.counter).get();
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

    /**
     * The cities the profile form can name without a request: the city directory kept in the UI
     * preferences ("city_directory_cache": id, name, region = province name, province_id), else
     * the chosen cities' metadata. Entries without a positive id or a name are skipped.
     */
    public static List<CityListItem> loadCityList(Context context) {
        List<CityListItem> cities = new ArrayList<>();
        String raw = context.getSharedPreferences("syromex_ui", 0).getString("city_directory_cache", null);
        if (raw != null && raw.trim().length() > 0) {
            try {
                org.json.JSONArray array = new org.json.JSONArray(raw);
                for (int i = 0; i < array.length(); i++) {
                    org.json.JSONObject city = array.optJSONObject(i);
                    if (city == null || city.optInt("id") <= 0 || city.optString("name").trim().length() == 0) {
                        continue;
                    }
                    cities.add(new CityListItem(city.optInt("id"), city.optInt("province_id"), city.optString("name"),
                            city.optString("region", city.optString("province_name"))));
                }
            } catch (org.json.JSONException unreadable) {
                cities.clear();
            }
        }
        return cities.isEmpty() ? getCityList(context) : cities;
    }

    /**
     * What the profile form starts with: the stored user's profile (its "profile" object, or the
     * user itself when it has none) gives the names, gender and residence city; the city's name
     * and province come from the profile when it has them, else from the city list.
     */
    public static ProfileDefaults buildProfileDefaults(org.json.JSONObject user, List cities) {
        org.json.JSONObject profile = user.optJSONObject("profile");
        if (profile == null) {
            profile = user;
        }
        int cityId = Math.max(0, profile.optInt("city_id", profile.optInt("residence_city_id", 0)));
        String cityName = profileText(profile, "city_name");
        int provinceId = Math.max(0, profile.optInt("province_id", 0));
        String provinceName = profileText(profile, "province_name");
        if (cityId > 0) {
            for (Object item : cities) {
                CityListItem city = (CityListItem) item;
                if (city.id != cityId) {
                    continue;
                }
                if (cityName.length() == 0) {
                    cityName = city.name;
                }
                if (provinceId <= 0) {
                    provinceId = city.provinceId;
                }
                if (provinceName.length() == 0 && city.region != null) {
                    provinceName = city.region;
                }
                break;
            }
        }
        return new ProfileDefaults(profileText(profile, "first_name"), profileText(profile, "last_name"),
                profileText(profile, "gender"), cityId, cityName, provinceId, provinceName);
    }

    // A text field of the profile, trimmed; missing and JSON null read as "".
    private static String profileText(org.json.JSONObject profile, String key) {
        Object value = profile.opt(key);
        return value == null || value == org.json.JSONObject.NULL ? "" : value.toString().trim();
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

    /** On a long click: the press ends (long-press task cancelled, card unpressed) before the card's action. */
    public static void showActions(AttachGuard pressed, CardEntry card, UiTask longPress) {
        cancelPress(pressed, card, longPress);
    }

    /**
     * The similar-records check found nothing to show (or could not run): the ad is submitted as
     * a new entry. A new submission generation is taken, the form shows it is submitting, and the
     * image is prepared in the background (AdMakerTask state 0), which then posts the ad.
     */
    public static void resetState(AdMakerActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int reuseImageAdId = activity.getUseCurrentImage() ? activity.getCurrentImageAdId() : 0;
        android.net.Uri imageUri = activity.getImageUri();
        if (reuseImageAdId <= 0 && imageUri == null) {
            activity.setSubmitting(false);
            AdMakerHelpers2.renderAdMaker(activity);
            FeedbackHelpers.showToast(activity, "\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u06cc\u06a9 \u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        activity.asyncTaskD.increment();
        long generation = ((java.util.concurrent.atomic.AtomicLong) activity.asyncTaskD.getTarget()).get();
        activity.setSubmitting(true);
        AdMakerHelpers2.renderAdMaker(activity);
        activity.backgroundExecutor.execute(new AdMakerTask(reuseImageAdId, activity, imageUri, generation));
    }

    /**
     * The device's default-city choice after the profile is completed: the given cities with a
     * positive id, or else the user's own city_id/city_name.
     */
    public static List<CityListItem> buildProfileUpdate(JSONObject user, List cities) {
        List<CityListItem> chosen = new ArrayList<>();
        for (Object item : cities) {
            City city = (City) item;
            if (city.id > 0) {
                chosen.add(new CityListItem(city.id, city.provinceId, city.name == null ? "" : city.name, city.provinceName == null ? "" : city.provinceName));
            }
        }
        if (chosen.isEmpty() && user.optInt("city_id", 0) > 0) {
            chosen.add(new CityListItem(user.optInt("city_id"), user.optInt("province_id", 0), user.optString("city_name", ""), user.optString("province_name", "")));
        }
        return chosen;
    }

    /**
     * Stores the cities as the device's selected cities (the first one is the default city) in the
     * given preferences, or the app's UI preferences when null, with commit. False when there is
     * no city or the write failed.
     */
    public static boolean applyDefaultCity(Context context, List<CityListItem> cities, android.content.SharedPreferences preferences) {
        if (cities == null || cities.isEmpty()) {
            return false;
        }
        android.content.SharedPreferences prefs = preferences != null ? preferences : context.getSharedPreferences("syromex_ui", 0);
        org.json.JSONArray metadata = new org.json.JSONArray();
        StringBuilder ids = new StringBuilder();
        try {
            for (CityListItem city : cities) {
                metadata.put(new JSONObject().put("id", city.id).put("name", city.name)
                        .put("province_name", city.region).put("province_id", city.provinceId));
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(city.id);
            }
        } catch (org.json.JSONException unexpected) {
            return false;
        }
        CityListItem first = cities.get(0);
        return prefs.edit()
                .putInt("selected_city_id", first.id)
                .putString("selected_city_name", first.name)
                .putString("selected_city_ids", ids.toString())
                .putString("selected_city_metadata", metadata.toString())
                .putInt("onboarding_version", 1)
                .commit();
    }

    /** Compose stand-in: no composition runs, so a composition local reads as unset. */
    public static Object readLocal(Object composer, Object local) {
        return null;
    }

    /** Rows changed by the last statement run on the connection (SQLite changes()). */
    public static int executeUpdate(WorkDatabase2 connection) {
        RowCursor cursor = connection.prepare("SELECT changes()");
        try {
            return cursor.step() ? (int) cursor.getLong(0) : 0;
        } finally {
            StatementUtils.closeQuietly(cursor);
        }
    }
}
