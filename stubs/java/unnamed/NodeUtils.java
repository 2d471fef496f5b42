/*
 * Stand-in for a renamed Jetpack Compose class (compose node utilities).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeUtils {
    public static <R> R addChildren(Object p0, Object p1) { return null; }
    public static <R> R pop(Object p0) { return null; }
    public static boolean isTopLevelWithoutParent(Object p0) { return false; }
    public static TreeNode requireTreeNode(Object p0) { return null; }
    public static Object requireOwner(Object p0) { return null; }
}
