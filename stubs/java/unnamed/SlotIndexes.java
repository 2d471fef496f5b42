/*
 * Stand-in for a renamed Jetpack Compose class (slot table group index helpers (dataIndex)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SlotIndexes {
    public static int dataIndex(int[] p0, int p1) { return 0; }
}
