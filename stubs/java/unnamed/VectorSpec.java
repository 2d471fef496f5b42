/*
 * Stand-in for a renamed Jetpack Compose interface (Compose animation VectorizedAnimationSpec):
 * the four members PayloadAdapter implements and forwards. Compose runs no animation here.
 */
package unnamed;

public interface VectorSpec {
    gb getValueFromNanos(long playTime, gb start, gb end, gb velocity);

    gb getVelocityFromNanos(long playTime, gb start, gb end, gb velocity);

    gb getEndVelocity(gb start, gb end, gb velocity);

    long getDurationNanos(gb start, gb end, gb velocity);
}
