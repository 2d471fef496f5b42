/*
 * Stand-in for a renamed Jetpack Compose class (Compose FixupList).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class zm0 {
    /** The pending operations (f) and the operations (e); none are ever recorded here. */
    public Operations f = new Operations();
    public Operations e = new Operations();

    public static class Operations {
        /** isEmpty: nothing is pending. */
        public boolean g0() { return true; }
        /** executeAndFlushAllPendingOperations: nothing to apply. */
        public void f0(cj applier, k92 writer, vh1 rememberManager, ActionModeCallback errorContext) { }
    }
}
