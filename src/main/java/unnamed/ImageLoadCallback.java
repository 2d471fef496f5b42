/*
 * Answers to the two reference lists of the place-report form: kind 0 the cities, kind 1 the
 * location types. Each answer is kept in its own holder (an empty list when it failed); once both
 * have arrived the form's spinners are filled and the saved choices restored.
 */
package unnamed;

import ir.syromex.app.PlaceReportActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class ImageLoadCallback implements Callback {
    public final PlaceReportActivity activity;
    public final long requestId;
    public final ButtonHolder own;
    public final ButtonHolder other;
    public final int kind;

    public ImageLoadCallback(PlaceReportActivity activity, long requestId, ButtonHolder own, ButtonHolder other, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.own = own;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        PlaceReportActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        ArrayList items = new ArrayList();
        if (result instanceof OkResult) {
            Iterator it = JsonUtils.iterate(0, ((OkResult) result).data).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!(next instanceof JSONObject)) {
                    continue;
                }
                JSONObject item = (JSONObject) next;
                int id = JsonUtils.optIntFirst(item, new String[]{"id"}, 0);
                String name = JsonUtils.optStringFirst(item, new String[]{"name", "title", "fa_title"}, "");
                if (id > 0 && name.trim().length() > 0) {
                    items.add(new CategoryItem(id, name, item));
                }
            }
        } else if (result instanceof ApiError) {
            ActivityHelper2.setStatusText(activity, ((ApiError) result).message, true);
        }
        this.own.value = items;
        if (this.kind == 0) {
            AdPreviewHelper.bindCityResults(activity, this.requestId, this.own, this.other);
        } else {
            AdPreviewHelper.bindCityResults(activity, this.requestId, this.other, this.own);
        }
        return UnitValue.INSTANCE;
    }
}
