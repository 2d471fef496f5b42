/*
 * Stand-in for a renamed Jetpack Compose class (overscroll EdgeEffect wrapper).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ThresholdEdgeEffect {
    public Object accumulatedDelta;
    public Object releaseThreshold;
    public ThresholdEdgeEffect() {
    }
    public void onRelease() { }
}
