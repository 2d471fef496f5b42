/*
 * Setter half of the BannerMakerActivity FieldInfo of the restored ids: returns a copy of the
 * banner state with the category id (kind 0), template id (kind 1) or ad id (kind 2) replaced.
 */
package unnamed;

public final class ValueGetter implements ss0 {
    public final int kind;

    public ValueGetter(int kind) {
        this.kind = kind;
    }

    public final Object g(Object state, Object value) {
        BannerMakerState s = (BannerMakerState) state;
        switch (this.kind) {
            case 0:
                return BannerMakerState.copy(s, (Integer) value, 0, null, 0, false, false, false, 126);
            case 1:
                return BannerMakerState.copy(s, 0, (Integer) value, null, 0, false, false, false, 125);
            default:
                return BannerMakerState.copy(s, 0, 0, (String) value, 0, false, false, false, 123);
        }
    }

    public final Object invoke(Object state, Object value) {
        return g(state, value);
    }
}
