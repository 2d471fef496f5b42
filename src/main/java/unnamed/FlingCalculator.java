package unnamed;

/**
 * Works out fling distance and duration from a starting velocity using a logarithmic deceleration
 * curve, scaled by friction and screen density.
 */
public final class FlingCalculator {
    public final float flingFriction;
    public final float scaledPhysicalCoeff;

    public FlingCalculator(float flingFriction, FloatLongConverter converter) {
        this.flingFriction = flingFriction;
        float density = converter.currentFloat();
        float decelerationRate = FlingDefaults.decelerationRate;
        // The coefficient is the converter's current value multiplied by fixed factors.
        this.scaledPhysicalCoeff = density * 386.0878f * 160.0f * 0.84f;
    }

    public final FlingInfo computeFlingInfo(float initialVelocity) {
        double spline = computeDeceleration(initialVelocity);
        double rate = FlingDefaults.decelerationRate;
        // Distance is friction times coefficient times exp(rate / (rate - 1) times the log value),
        // and duration in milliseconds is exp(log value / (rate - 1)) times 1000.
        double exp = Math.exp((rate / (rate - 1.0d)) * spline) * (this.flingFriction * this.scaledPhysicalCoeff);
        return new FlingInfo(initialVelocity, (float) exp, (long) (Math.exp(spline / (rate - 1.0d)) * 1000.0d));
    }

    public final double computeDeceleration(float velocity) {
        float[] positions = FlingSplineTable.positions;
        // Uses the absolute velocity, so a negative velocity gives the same log value as a
        // positive one.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / (this.flingFriction * this.scaledPhysicalCoeff));
    }
}
