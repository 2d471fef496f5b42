/*
 * Stand-in for a renamed Jetpack Compose class (animation spec wrapper action).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SpecAction {
    public SpecAction(Object p0, int p1) {
    }
}
