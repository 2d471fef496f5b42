/*
 * Stand-in for a renamed Jetpack Compose class (slot table anchor/location).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SlotLocation {
    public int group;
    public Object slot;
    public SlotLocation(int p0, Object p1) {
    }
    public SlotLocation(int p0, int p1) {
    }
}
