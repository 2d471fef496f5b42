/*
 * Stand-in for a renamed Jetpack Compose class (MutableVector of semantics items): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ItemStack {
    public int size;
    public ItemStack(SemanticsItem[] p0) {
    }
    public void addAll(int p0, java.util.List p1) {}
    public Object removeAt(int p0) { return null; }
}
