/*
 * Maps a timestamp to progress in two phases. It runs 0 to 0.5 over duration from startTime. Once
 * secondaryStartTime is reached, it runs from 1 minus blendFactor up to 1 over secondaryDuration.
 */
package unnamed;

public final class FadeCurve {
    public int duration;
    public long endTime;
    public int repeatCount;
    public int secondaryDuration;
    public long secondaryStartTime;
    public long startTime;
    public float startScale;
    public float endScale;
    public float blendFactor;

    public final float getProgress(long time) {
        long start = this.startTime;
        if (time < start) {
            return 0.0f;
        }
        long secondaryStart = this.secondaryStartTime;
        // A negative secondaryStartTime turns off the second phase. Example: blend 0.5, secondary
        // start 1000, duration 400, time 1200 gives 0.5*0.5+0.5 = 0.75.
        if (secondaryStart >= 0 && time >= secondaryStart) {
            float blend = this.blendFactor;
            return NestedScrollState.clamp(((float) (time - secondaryStart)) / this.secondaryDuration, 0.0f, 1.0f) * blend + (1.0f - blend);
        }
        return NestedScrollState.clamp(((float) (time - start)) / this.duration, 0.0f, 1.0f) * 0.5f;
    }
}
