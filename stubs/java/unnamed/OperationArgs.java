/*
 * Stand-in for a renamed Jetpack Compose class (compose changelist operation args).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class OperationArgs {
    /** The operation stack: e the pushed operations (f of them), i their object arguments (j in use). */
    public ProcessOp[] e = new ProcessOp[0];
    public int f;
    public Object[] i = new Object[0];
    public int j;

    public <R> R intAt(int p0) { return null; }
    public Object getObject(int p0) { return null; }
    public static void setObject(Object p0, Object p1, Object p2) { }
}
