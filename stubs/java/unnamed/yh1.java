/*
 * Stand-in for a renamed Jetpack Compose class (NodeCoordinator).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class yh1 {
    public ws H;
    public yh1 G;
    public yh1 t;
    public void w0() { }
    public void j0(Object p0, Object p1) { }
    public TreeNode layoutNode;
}
