/*
 * Answer to the villages of a city on the place-report form (kind 1): for the current request,
 * while that city is still selected, the village spinner gets "no village" followed by the
 * city's villages and the requested village is selected again.
 */
package unnamed;

import ir.syromex.app.PlaceReportActivity;

public final class PlaceReportCallback implements Callback {
    public final PlaceReportActivity activity;
    public final long revision;
    public final int cityId;
    public final int villageId;
    public final int kind;

    public PlaceReportCallback(PlaceReportActivity activity, long revision, int cityId, int villageId, int kind) {
        this.activity = activity;
        this.revision = revision;
        this.cityId = cityId;
        this.villageId = villageId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        return new ActivityResultHandler(this.activity, this.revision, this.cityId, this.villageId, 2).invoke(result);
    }
}
