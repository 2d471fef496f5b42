/*
 * Stand-in for a renamed Jetpack Compose class (SlotTable of composition).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SlotStore {
    public int size;
    public SlotCursor openReader() { return null; }
    public void markGroup(int p0) { }
}
