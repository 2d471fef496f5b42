/*
 * An immutable mouse-wheel scroll step: a packed offset, a timestamp in milliseconds and a flag
 * saying whether it applies immediately. Steps can be merged into a single combined step.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta merge(MouseWheelScrollDelta mouseWheelScrollDelta) {
        // The offsets add through PackedOffset and the timestamp becomes the later of the two. The
        // result keeps this step's shouldApplyImmediately and drops the argument's flag.
        return new MouseWheelScrollDelta(PackedOffset.plus(this.value, mouseWheelScrollDelta.value),
                Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis),
                this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta other = (MouseWheelScrollDelta) obj;

        return PackedOffset.areEqual(this.value, other.value) && this.timeMillis == other.timeMillis && this.shouldApplyImmediately == other.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual multiply-by-31 scheme. The long time is folded as
        // high XOR low 32 bits, and the boolean maps to 1231 or 1237.
        int intValue = PackedOffset.hash(this.value) * 31;
        long j = this.timeMillis;
        return ((((int) (j ^ (j >>> 32))) + intValue) * 31) + (this.shouldApplyImmediately ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + PackedOffset.toStringPacked(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
    }
}
