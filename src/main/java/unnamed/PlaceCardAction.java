/*
 * Turns a tap on a place card's ceremonies button into navigation: onClick hands over to a(),
 * which reads the place's id and opens the ads list scoped to that place.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/** A place card's "مراسمات" button (kind 9): lists the place's ceremonies (the ads route scoped "place:<id>"). */
public final class PlaceCardAction implements ds0, View.OnClickListener {
    public final MainActivity activity;
    public final JSONObject place;
    public final int kind;

    public PlaceCardAction(MainActivity activity, JSONObject place, int kind) {
        this.activity = activity;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        a();
    }

    @Override
    public Object a() {
        String id = place.optString("id").trim();
        // A missing or blank id gives an empty string here, so nothing opens rather than a route
        // scoped to "place:" with no id.
        if (!id.isEmpty()) {
            AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.ADS, "place:" + id, null, 4));
        }
        return UnitValue.INSTANCE;
    }
}
