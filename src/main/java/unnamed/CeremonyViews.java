/*
 * Turns the ceremony JSON objects of an ad into a column of cards. buildCeremonyList clears the
 * container, then shows either one notice (for a null or empty list) or one card per JSONObject
 * item. ceremonyCard reads each field through text(), which tries alternative server keys in
 * order, so a ceremony that sends "ceremony_date" instead of "date" still shows its date. Each row
 * below the title (status, time, place, address, route) is added only when its value is non-empty,
 * so a card has just the rows its data supports.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * The ceremonies block of an ad page: one card per ceremony (title, status, date and time,
 * place and address, and a route button when the place has coordinates).
 */
public final class CeremonyViews {
    private CeremonyViews() {
    }

    /**
     * Replaces container's content with the ceremonies of the deceased's ad. A ceremony without a
     * title takes the ad's title, or "ceremony of <name>". imageUrls and adId belong to the ad
     * the cards describe.
     */
    public static void buildCeremonyList(LinearLayout container, MainActivity activity, String deceasedName, JSONObject ad,
            List imageUrls, String adId, List ceremonies) {
        // Clearing first lets the block be rebuilt on each call without stacking old cards under
        // new ones.
        container.removeAllViews();
        if (ceremonies == null || ceremonies.isEmpty()) {
            container.addView(AppUiHelpers.createTextView(activity,
                    "\u0645\u0631\u0627\u0633\u0645\u06cc \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                    13F, Colors.textBody, Gravity.RIGHT, false));
            return;
        }
        for (Object item : ceremonies) {
            // Items that are not JSONObjects are skipped silently; the notice appears only for an
            // empty list, so a list holding only such items leaves the container empty.
            if (!(item instanceof JSONObject)) {
                continue;
            }
            AppUiHelpers.addViewWithDefaults(activity, container, ceremonyCard(activity, deceasedName, ad, (JSONObject) item), 0, 0, 10);
        }
    }

    /**
     * Returns the first key whose trimmed value is neither empty nor the text "null", or "" when
     * none is. optString gives "null" for a JSON null, so {"title": null, "ceremony_title": "
     * Night "} yields "Night".
     */
    private static String text(JSONObject json, String... keys) {
        for (String key : keys) {
            String value = json.optString(key, "").trim();
            if (!value.isEmpty() && !value.equals("null")) {
                return value;
            }
        }
        return "";
    }

    private static LinearLayout ceremonyCard(MainActivity activity, String deceasedName, JSONObject ad, JSONObject ceremony) {
        LinearLayout card = AppUiHelpers.createVerticalLayout(activity, 12);
        card.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorInt, ResourceIds.surfaceColorInt, 12));
        // Title fallback: the ceremony's own title or ceremony_title, then the ad's title, then
        // the deceased's name with a prefix; with none of these the title row is blank.
        String title = text(ceremony, "title", "ceremony_title");
        if (title.isEmpty() && ad != null) {
            title = text(ad, "title");
        }
        if (title.isEmpty() && deceasedName != null && !deceasedName.trim().isEmpty()) {
            title = "\u0645\u0631\u0627\u0633\u0645 " + deceasedName.trim();
        }
        card.addView(AppUiHelpers.createTextView(activity, title, 15F, ResourceIds.textPrimary, Gravity.RIGHT, true));
        String status = CeremonyHelper.getCeremonyStatus(activity, ceremony);
        if (status != null && !status.isEmpty()) {
            // The "now" status is drawn in the success color; every other status uses the caption
            // color.
            card.addView(AppUiHelpers.createTextView(activity, CeremonyMapPanel.statusLabelFor(status), 12F,
                    "now".equals(status) ? ResourceIds.successColor : ResourceIds.captionTextColor, Gravity.RIGHT, false));
        }
        // Date and times are joined into one line: a date with start 18:00 and end 20:00 gives the
        // formatted date, a separator, then both times in Persian digits.
        StringBuilder when = new StringBuilder();
        String date = text(ceremony, "date", "ceremony_date");
        if (!date.isEmpty()) {
            when.append(DateFormatter.format(date));
        }
        String start = text(ceremony, "start_time");
        String end = text(ceremony, "end_time");
        if (!start.isEmpty()) {
            when.append(when.length() > 0 ? "\u060c " : "").append("\u0633\u0627\u0639\u062a ").append(PersianInputUtils.toPersianDigits(start));
            // The end time is shown only after a start time; an end without a start is dropped.
            if (!end.isEmpty()) {
                when.append(" \u062a\u0627 ").append(PersianInputUtils.toPersianDigits(end));
            }
        }
        if (when.length() > 0) {
            card.addView(AppUiHelpers.createTextView(activity, when.toString(), 13F, Colors.textBody, Gravity.RIGHT, false));
        }
        String place = text(ceremony, "place_name", "mosque_name", "location_name");
        if (!place.isEmpty()) {
            card.addView(AppUiHelpers.createTextView(activity, place, 13F, Colors.textBody, Gravity.RIGHT, true));
        }
        String address = text(ceremony, "address", "place_address");
        if (!address.isEmpty()) {
            card.addView(AppUiHelpers.createTextView(activity, address, 12F, ResourceIds.captionTextColor, Gravity.RIGHT, false));
        }
        // point is null unless both coordinates parse, and then no route button is added.
        Coordinates point = CoordinateFactory.fromStrings(text(ceremony, "lat", "latitude"), text(ceremony, "lng", "longitude"));
        if (point != null) {
            // The geo URI repeats the point in its q parameter so map apps put a marker there.
            String geo = "geo:" + point.latitude + "," + point.longitude + "?q=" + point.latitude + "," + point.longitude;
            Button route = AppUiHelpers.createOutlineButton(activity, "\u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc", null);
            route.setOnClickListener(v -> ActivityHelper.openUri(activity, geo));
            AppUiHelpers.addViewWithDefaults(activity, card, route, 40, 8, 0);
        }
        return card;
    }
}
