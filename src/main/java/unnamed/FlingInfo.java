/*
 * Immutable value that describes a fling by its starting velocity, distance and duration. Equality
 * and hashing follow all three fields.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f, which matches the
        // bit-based hashing below.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    @Override
    public final int hashCode() {
        // The velocity's raw bits times 31 are mixed with the distance through
        // RegexUtils.mixFloat.
        int partial = RegexUtils.mixFloat(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31);
        long duration = this.duration;
        // Folds the long duration's high and low halves together with XOR, so a duration of 300
        // contributes 300.
        return ((int) (duration ^ (duration >>> 32))) + partial;
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }
}
