/*
 * Stand-in for a renamed Jetpack Compose class (slot table visitor interface).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SlotVisitor {
    public Object result;
    public void visit(Object p0, Object p1) { }
}
