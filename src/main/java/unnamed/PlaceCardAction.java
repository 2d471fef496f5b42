package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/** A tap on a place card (kind 9): opens the place's page (by slug, else id). */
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
        String id = JsonUtils.optFirstString(place, new String[]{"slug", "id"}, "").trim();
        if (!id.isEmpty()) {
            AppUtils2.openPlace(activity, id);
        }
        return UnitValue.INSTANCE;
    }
}
