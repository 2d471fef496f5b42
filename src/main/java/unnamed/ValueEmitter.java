/*
 * Stores each received value into the shared `holder.provider` and then throws `a`. Both modes
 * behave the same, so `transform` never returns normally.
 */
package unnamed;

public final class ValueEmitter implements SuspendTransform {
    public final int mode;
    public final ButtonHolder holder;

    public ValueEmitter(int mode, ButtonHolder holder) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object transform(Object value, SnapshotSource continuation) {
        switch (this.mode) {
            case 0:
                this.holder.value = value;
                throw new AbortFlowException(this);
            default:
                this.holder.value = value;
                throw new AbortFlowException(this);
        }
    }
}
