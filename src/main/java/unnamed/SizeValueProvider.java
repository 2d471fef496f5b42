/*
 * Supplies the scroll modifier's axisLock start (mode 0) or end (any other mode) as a boxed Float,
 * reading the int value at each getValue call rather than caching it.
 */
package unnamed;

public final class SizeValueProvider implements ActionSupplier {

    public final int mode;

    public final ScrollableLayoutModifier modifier;

    public SizeValueProvider(ScrollableLayoutModifier scrollableLayoutModifier, int i) {
        this.mode = i;
        this.modifier = scrollableLayoutModifier;
    }

    @Override
    public final Object getValue() {
        int g;
        switch (this.mode) {
            case 0:
                g = this.modifier.state.offsetState.currentValue();
                break;
            default:
                g = this.modifier.state.maxOffsetState.currentValue();
                break;
        }
        return Float.valueOf(g);
    }
}
