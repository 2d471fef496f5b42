/*
 * Stand-in for a renamed Jetpack Compose class (VelocityTracker1D per axis): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AxisTracker {
    public Object sampleIndex;
    public DataPoint[] samples;
    public float computeDelta(float p0) { return 0f; }
}
