/*
 * Stand-in for a renamed Jetpack Compose class (Placeable).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class mr1 {
    /** Measure-pass hooks that Compose's layout calls; nothing is laid out here. */
    public void createContent() { }
    public void applyTarget(Object p0) { }
}
