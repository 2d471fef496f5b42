/*
 * Maps elapsed time to a value that moves from a start value to an end value over a fixed duration
 * shaped by an Easing, and estimates velocity by finite difference.
 */
package unnamed;

public final class TimedCurve implements Curve {
    public final int amount;
    public final Easing easing;
    public final long duration;
    public final long offset;

    public TimedCurve(int amount, Easing easing) {
        this.amount = amount;
        this.easing = easing;
        // amount is multiplied by 1,000,000 to give the duration; amount 300 gives 300,000,000.
        this.duration = amount * 1000000L;
        this.offset = 0L;
    }

    @Override // unnamed.Curve
    public final float valueAt(long j, float f, float f2, float f3) {
        long j2 = j - this.offset;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.duration;
        long j4 = j2 > j3 ? j3 : j2;
        // Time is first clamped to the range 0 to duration, and a zero amount jumps straight to
        // the end value; with duration 300,000,000 and time 150,000,000 the fraction is 0.5, and
        // the result blends the two values by ease(0.5).
        float f4 = this.amount == 0 ? 1.0f : ((float) j4) / ((float) j3);
        float ease = this.easing.ease(f4);
        return (ease * f2) + ((1 - ease) * f);
    }

    @Override // unnamed.Curve
    public final float velocityAt(long j, float f, float f2, float f3) {
        long j2 = j - this.offset;
        if (j2 < 0) {
            j2 = 0;
        }
        long j3 = this.duration;
        if (j2 > j3) {
            j2 = j3;
        }
        // At the start there is no earlier sample, so the velocity passed in as f3 is returned.
        if (j2 == 0) {
            return f3;
        }
        // The rate is the change in value over the last 1,000,000 time units, multiplied by 1000.
        float previous = valueAt(j2 - 1000000, f, f2, f3);
        return (valueAt(j2, f, f2, f3) - previous) * 1000.0f;
    }

    @Override // unnamed.Curve
    public final long endTime(float f, float f2, float f3) {
        return this.offset + this.duration;
    }

    @Override // unnamed.Curve
    public final Result2 asHandler() {
        return new ActionItemHandler(this);
    }

    @Override // unnamed.Curve
    public final float finalVelocity(float f, float f2, float f3) {
        // Taken at the end time, where clamping makes it the rate over the final step.
        return velocityAt(endTime(f, f2, f3), f, f2, f3);
    }
}
