/*
 * Builds the place card as a vertical layout of text rows read from the place JSON. The name row
 * is always added, while the type-and-city row and the address row are added only when their text
 * is non-empty. text picks the first usable value among alternative keys. run invokes whichever
 * kind of callback it was given.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/**
 * The card of a religious place in lists: name, type, address and city; a tap runs openAction. An
 * optional second action (the place's ceremonies) gets its own button; compact cards leave out
 * the address.
 */
public final class PlaceCards {
    private PlaceCards() {
    }

    /**
     * Returns the first trimmed value that is neither empty nor the literal text "null"; e.g. name
     * "" and title "Mosque" gives "Mosque", and no usable key gives "".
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

    /**
     * Accepts a click listener or a Kotlin function of zero or one argument; any other object,
     * including null, is ignored.
     */
    private static void run(Object action, View view) {
        if (action instanceof View.OnClickListener) {
            ((View.OnClickListener) action).onClick(view);
        } else if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) action).invoke();
        } else if (action instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) action).invoke(view);
        }
    }

    public static View createPlaceCard(MainActivity activity, JSONObject place, boolean compact, Object secondaryAction, Object openAction) {
        LinearLayout card = AppUiHelpers.createVerticalLayout(activity, 12);
        card.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorInt, ResourceIds.surfaceColorInt, 12));
        card.addView(AppUiHelpers.createTextView(activity, text(place, "name", "title"), 15F, ResourceIds.textPrimary, Gravity.RIGHT, true));
        String type = text(place, "type_title", "type_name");
        // With no ready label from the server, the raw type code is turned into a label, which may
        // be null and is guarded below.
        if (type.isEmpty()) {
            type = CeremonyHelper.getPlaceTypeLabel(activity, text(place, "type"));
        }
        String city = text(place, "city_name", "village_name");
        String meta = type == null ? "" : type;
        // Joins type and city with a bullet; e.g. "Mosque" and "Qom" give "Mosque • Qom", and when
        // only one is present it stands alone.
        if (!city.isEmpty()) {
            meta = meta.isEmpty() ? city : meta + " \u2022 " + city;
        }
        if (!meta.isEmpty()) {
            card.addView(AppUiHelpers.createTextView(activity, meta, 12F, ResourceIds.captionTextColor, Gravity.RIGHT, false));
        }
        String address = text(place, "address");
        if (!compact && !address.isEmpty()) {
            card.addView(AppUiHelpers.createTextView(activity, address, 12F, Colors.textBody, Gravity.RIGHT, false));
        }
        if (secondaryAction != null) {
            Button ceremonies = AppUiHelpers.createOutlineButton(activity, "\u0645\u0631\u0627\u0633\u0645\u0627\u062a", null);
            ceremonies.setOnClickListener(v -> run(secondaryAction, v));
            // No padding above or below, so the label shows whole in the 36dp the card gives it.
            ceremonies.setPadding(ceremonies.getPaddingLeft(), 0, ceremonies.getPaddingRight(), 0);
            AppUiHelpers.addViewWithDefaults(activity, card, ceremonies, 36, 8, 0);
        }
        if (openAction != null) {
            // Only when openAction is given does the card become clickable, so cards without it
            // react to no tap.
            card.setClickable(true);
            card.setOnClickListener(v -> run(openAction, v));
        }
        return card;
    }
}
