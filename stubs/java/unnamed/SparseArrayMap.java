/*
 * Stand-in for a renamed Jetpack Compose class (small key-to-float map with state bytes).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SparseArrayMap {
    public Object keys;
    public int size;
    public Object values;
    public Object states;
}
