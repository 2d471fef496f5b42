/*
 * Advances a spring toward finalPosition by one time step using the closed-form critically damped
 * solution x(t) = (x0 + (v0 + w*x0)*t)*e^(-w*t), where w is naturalFrequency.
 */
package unnamed;

public final class DampedSpring {
    public double naturalFrequency;
    public float finalPosition;

    // critically damped step; returns position (high bits) and velocity (low bits) as float bits
    public final long updateValues(float position, float velocity, long deltaMillis) {
        float displacement = position - this.finalPosition;
        // Milliseconds are converted to seconds, so naturalFrequency is per second; a deltaMillis
        // of 16 gives 0.016.
        double seconds = (double) deltaMillis / (double) 1000;
        double coefficient = this.naturalFrequency * displacement + velocity;
        double decay = Math.exp(-this.naturalFrequency * seconds);
        double amplitude = seconds * coefficient + displacement;
        double newPosition = decay * amplitude;
        double newVelocity = decay * coefficient + decay * amplitude * -this.naturalFrequency;
        // Masking with 4294967295L stops the sign extension of a negative velocity's bits from
        // overwriting the position in the high half.
        return (long) Float.floatToRawIntBits((float) (newPosition + this.finalPosition)) << 32 | (long) Float.floatToRawIntBits((float) newVelocity) & 4294967295L;
    }
}
