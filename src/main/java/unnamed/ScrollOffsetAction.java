/*
 * Callback that moves an amount field by a fixed step of 100000 through
 * AmountFieldUtils.updateAmountField. The anchorId, owner, source and key are passed through
 * unchanged.
 */
package unnamed;

public final class ScrollOffsetAction implements Callback {
    public final EditTextField owner;
    public final CancelAction source;
    public final Long key;
    public final int direction;
    public final long anchorId;

    public ScrollOffsetAction(long j, EditTextField editTextField, CancelAction cancelAction, Long l, int i) {
        this.direction = i;
        this.anchorId = j;
        this.owner = editTextField;
        this.source = cancelAction;
        this.key = l;
    }

    @Override
    public final Object accept(Object obj) {
        // Direction 0 passes -100000, and every other direction passes +100000.
        switch (this.direction) {
            case 0:
                AmountFieldUtils.updateAmountField(this.anchorId, -100000L, this.owner, this.source, this.key);
                return UnitValue.INSTANCE;
            default:
                AmountFieldUtils.updateAmountField(this.anchorId, 100000L, this.owner, this.source, this.key);
                return UnitValue.INSTANCE;
        }
    }
}
