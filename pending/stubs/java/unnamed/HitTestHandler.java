/*
 * Stand-in for a renamed Jetpack Compose class (HitTestHandler): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public interface HitTestHandler {
    default void arrange(int p0, Density p1, int[] p2, int[] p3) {}
    default void childHitTest(LayoutTreeNode p0, long p1, HitResult p2, int p3, boolean p4) {}
    default android.graphics.Typeface createTypeface(TextWeight p0, int p1) { return null; }
    default Object create(ComponentLookup p0) { return null; }
    default boolean equivalent(Object p0, Object p1) { return false; }
    default int getCode() { return 0; }
    default float getSpacing() { return 0f; }
    default Object get() { return null; }
    default boolean hasMatchingNode(ModifierNode p0) { return false; }
    default boolean shouldHitTestChildren(LayoutTreeNode p0) { return false; }
}
