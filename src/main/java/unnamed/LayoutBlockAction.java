/*
 * Places the held PackedSizeState at offset 0, 0 inside the DrawingContext passed to invoke, with
 * $r8$classId choosing start, center or end placement.
 */
package unnamed;

public final class LayoutBlockAction extends FunctionBase implements Callback {
    public final int $r8$classId;
    public final PackedSizeState target;

    public LayoutBlockAction(PackedSizeState packedSizeState, int i) {
        super(1);
        this.$r8$classId = i;
        this.target = packedSizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        PackedSizeState packedSizeState = this.target;
        // Ids other than 0 and 1 all fall through to end placement, and every branch returns
        // UnitValue.INSTANCE.
        switch (i) {
            case 0:
                DrawingContext.placeStart((DrawingContext) obj, packedSizeState, 0, 0);
                return unitValue;
            case 1:
                DrawingContext.placeCenter((DrawingContext) obj, packedSizeState, 0, 0);
                return unitValue;
            default:
                DrawingContext.placeEnd((DrawingContext) obj, packedSizeState, 0, 0);
                return unitValue;
        }
    }
}
