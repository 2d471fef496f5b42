/*
 * Stand-in for a renamed Jetpack Compose class (color transform cache).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TransformCache {
    public Object get(int p0) { return null; }
    public void put(int p0, Object p1) { }
}
