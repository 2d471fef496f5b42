/*
 * Point picked on the grave profile's map (kind 4): becomes the grave's coordinates, marked as
 * chosen on the map.
 */
package unnamed;

import ir.syromex.app.GraveProfileActivity;

public final class MapPickCallback implements BinaryFunction {
    public final int kind;
    public final GraveProfileActivity activity;

    public MapPickCallback(int kind, GraveProfileActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object update(Object latitude, Object longitude) {
        this.activity.applyCoordinates(((Number) latitude).doubleValue(), ((Number) longitude).doubleValue(), "map");
        return UnitValue.INSTANCE;
    }

    public final Object invoke(Object latitude, Object longitude) {
        return update(latitude, longitude);
    }
}
