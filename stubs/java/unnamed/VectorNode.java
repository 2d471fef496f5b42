/*
 * Stand-in for a renamed Jetpack Compose class (base vector node (group/path); also VectorDrawableCompat VObject).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class VectorNode {
}
