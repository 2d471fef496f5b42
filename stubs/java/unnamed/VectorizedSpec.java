/*
 * Stand-in for a renamed Jetpack Compose class (Compose animation VectorizedFloatAnimationSpec),
 * built over per-component animations. Compose runs no animation in this app, so the animation
 * ends at once: the value is the end vector, the velocity stays as given, the duration is 0.
 */
package unnamed;

public class VectorizedSpec implements VectorSpec {
    public final Object animations;

    public VectorizedSpec(Object animations) {
        this.animations = animations;
    }

    @Override
    public gb getValueFromNanos(long playTime, gb start, gb end, gb velocity) {
        return end;
    }

    @Override
    public gb getVelocityFromNanos(long playTime, gb start, gb end, gb velocity) {
        return velocity;
    }

    @Override
    public gb getEndVelocity(gb start, gb end, gb velocity) {
        return velocity;
    }

    @Override
    public long getDurationNanos(gb start, gb end, gb velocity) {
        return 0L;
    }
}
