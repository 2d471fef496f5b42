/*
 * Stand-in for a renamed Jetpack Compose class (compose changelist operation context).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class OpContext {
    public Encoder get(int p0) { return null; }
    public int getInt(int p0) { return 0; }
}
