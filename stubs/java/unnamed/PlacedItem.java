/*
 * Stand-in for a renamed Jetpack Compose class (Placeable result of measuring a measurable).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PlacedItem {
    public int width;
    public int height;
}
