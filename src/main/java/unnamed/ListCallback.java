package unnamed;

/**
 * The point-pick listener of a ceremonies map. Kind 8 is the today's-ceremonies panel, whose map
 * only shows pins: a picked point there selects nothing, so the pick is not used.
 */
public final class ListCallback implements BinaryFunction {
    public final int kind;

    public ListCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object latitude, Object longitude) {
        return UnitValue.INSTANCE;
    }
}
