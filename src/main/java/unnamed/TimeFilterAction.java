/*
 * A deferred action that passes a fixed time-filter key to a CityCallback when run, with kind
 * choosing the key.
 */
package unnamed;

public final class TimeFilterAction implements ActionSupplier {
    public final int kind;
    public final CityCallback host;

    public TimeFilterAction(CityCallback cityCallback, int kind) {
        this.kind = kind;
        this.host = cityCallback;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        CityCallback cityCallback = this.host;
        // 0 gives "now", 1 gives "featured", 2 gives "past", and any other value, negatives
        // included, gives "future".
        switch (kind) {
            case 0:
                cityCallback.invoke("now");
                return unitValue;
            case 1:
                cityCallback.invoke("featured");
                return unitValue;
            case 2:
                cityCallback.invoke("past");
                return unitValue;
            default:
                cityCallback.invoke("future");
                return unitValue;
        }
    }
}
