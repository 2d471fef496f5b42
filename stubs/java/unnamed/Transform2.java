/*
 * Stand-in for a renamed Jetpack Compose class (DrawTransform).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class Transform2 {
    public <R> R translate(float p0, float p1) { return null; }
    public <R> R scale(float p0, float p1, long p2) { return null; }
}
