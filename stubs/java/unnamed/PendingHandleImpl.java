/*
 * Stand-in for a renamed Jetpack Compose class (compose pending handle implementation).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class PendingHandleImpl extends PendingHandle {
    public <R> R cancel() { return null; }
}
