/*
 * Stand-in for a renamed Jetpack Compose class (VelocityTracker with x/y axis trackers).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class StatusView {
    public Object yTracker;
    public Object xTracker;
    public Object lastTime;
}
