/*
 * Turns a tap on an ad, place or service item into an action chosen by kind: opening a map at the
 * first ceremony's location, sharing the ad as plain text, or navigating to the ad, place or
 * service page. onClick and a() run the same switch, so one object serves both as a click listener
 * and as a no-argument action. Fields are read through text(), which treats blank values and the
 * text "null" as missing, so each branch can fall back to another key or do nothing quietly.
 * Ceremony-based actions use the first entry of "ceremonies" and fall back to the item itself when
 * there is none.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A tap on an item of a deceased's page or of a search result, chosen by kind: 2 routes to the
 * ceremony's place in a navigation app, 3 shares the ad as text, 12 opens the ad, 13 opens the
 * place, 14 opens the service.
 */
public final class ProfileItemAction implements ds0, View.OnClickListener {
    public final MainActivity activity;
    public final JSONObject item;
    public final int kind;

    public ProfileItemAction(MainActivity activity, JSONObject item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        a();
    }

    @Override
    public Object a() {
        // Kinds 2, 3, 12 and 13 have their own cases; every other kind, 14 included, takes the
        // service path in default.
        switch (kind) {
            case 2:
                navigateToCeremony();
                break;
            case 3:
                share();
                break;
            case 12: {
                // The ad id comes from extractAdId first, then from the item's own "id"; with
                // neither, the tap does nothing.
                String id = UiFactory.extractAdId(item);
                if (id.isEmpty()) {
                    id = text(item, "id");
                }
                if (!id.isEmpty()) {
                    AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.AD, id, null, 4));
                }
                break;
            }
            case 13: {
                // For places "slug" is preferred over "id"; with neither, nothing opens.
                String id = text(item, "slug", "id");
                if (!id.isEmpty()) {
                    AppUtils2.openPlace(activity, id);
                }
                break;
            }
            default: {
                RequestState service = ServiceItems.parse(item);
                // The service's own route string wins when it resolves; otherwise a SERVICE route
                // is built from key, or from id when key is blank, carrying the title.
                AppRoute route = service.route == null || service.route.trim().isEmpty()
                        ? null : RouteResolver.resolve(activity, service.route);
                if (route == null) {
                    String key = service.key == null || service.key.trim().isEmpty() ? service.id : service.key;
                    route = new AppRoute(ContentType.SERVICE, key, service.title);
                }
                AppUiHelpers.navigateTo(activity, route);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    private static String text(JSONObject json, String... keys) {
        for (String key : keys) {
            String value = json.optString(key, "").trim();
            // Rejecting the text "null" keeps a JSON null that optString turned into text from
            // passing as a value.
            if (!value.isEmpty() && !value.equals("null")) {
                return value;
            }
        }
        return "";
    }

    /** The first ceremony of the ad, or the ad itself when it lists none. */
    private JSONObject firstCeremony() {
        // optJSONObject(0) is null for a missing or empty array or a non-object first entry, and
        // each of these falls back to the item.
        JSONArray ceremonies = item.optJSONArray("ceremonies");
        JSONObject first = ceremonies != null ? ceremonies.optJSONObject(0) : null;
        return first != null ? first : item;
    }

    private void navigateToCeremony() {
        JSONObject ceremony = firstCeremony();
        // Coordinates come from "lat" or "latitude" and "lng" or "longitude"; with lat 35.7 and
        // lng 51.4 the URI becomes geo:35.7,51.4?q=35.7,51.4.
        Coordinates point = CoordinateFactory.fromStrings(text(ceremony, "lat", "latitude"), text(ceremony, "lng", "longitude"));
        if (point != null) {
            ActivityHelper.openUri(activity, "geo:" + point.latitude + "," + point.longitude + "?q=" + point.latitude + "," + point.longitude);
            return;
        }
        // Without coordinates, place name and address are joined into a text search at geo:0,0;
        // when both are empty a toast is shown instead.
        String place = (text(ceremony, "place_name") + " " + text(ceremony, "address")).trim();
        if (place.isEmpty()) {
            AppUiHelpers.showToast(activity, "\u0645\u06a9\u0627\u0646 \u0627\u06cc\u0646 \u0645\u0631\u0627\u0633\u0645 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
            return;
        }
        ActivityHelper.openUri(activity, "geo:0,0?q=" + android.net.Uri.encode(place));
    }

    private void share() {
        StringBuilder text = new StringBuilder();
        String title = text(item, "title");
        String name = text(item, "deceased_name", "full_name");
        if (!title.isEmpty()) {
            text.append(title);
        }
        // The name is added only when the title does not already contain it, on its own line when
        // a title precedes it.
        if (!name.isEmpty() && !title.contains(name)) {
            text.append(text.length() > 0 ? "\n" : "").append(name);
        }
        JSONObject ceremony = firstCeremony();
        // The reference comparison means a ceremony line is added only when the ad lists a
        // ceremony: its title, date and start time in Persian digits, then the place after a
        // separator.
        if (ceremony != item) {
            String line = (text(ceremony, "title") + " " + PersianInputUtils.toPersianDigits(text(ceremony, "date"))
                    + " " + PersianInputUtils.toPersianDigits(text(ceremony, "start_time"))).trim();
            String place = text(ceremony, "place_name");
            if (!place.isEmpty()) {
                line = line + "\u060c " + place;
            }
            if (!line.isEmpty()) {
                text.append("\n").append(line);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        // A RuntimeException from startActivity, such as no activity being found, is caught and
        // reported with a toast.
        try {
            activity.startActivity(Intent.createChooser(send, "\u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc"));
        } catch (RuntimeException noApp) {
            AppUiHelpers.showToast(activity, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u06af\u0630\u0627\u0631\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
        }
    }
}
