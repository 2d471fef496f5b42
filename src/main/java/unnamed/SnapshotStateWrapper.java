/*
 * Adapts a ba to ProvinceUtils: getScope() returns whatever FloatRect source.a() yields, on each
 * call.
 */
package unnamed;

public final class SnapshotStateWrapper extends ProvinceUtils implements PainterSource {
    public final ba source;

    public SnapshotStateWrapper(ba path) {
        this.source = path;
    }

    @Override // unnamed.ProvinceUtils
    public final FloatRect getScope() {
        return this.source.a();
    }
}
