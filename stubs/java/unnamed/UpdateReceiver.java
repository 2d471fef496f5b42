/*
 * Stand-in for a renamed Jetpack Compose class (callback receiving node updates in chained modifier node).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class UpdateReceiver {
    public void accept(Object p0) { }
}
