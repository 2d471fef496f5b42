/*
 * Stand-in for a renamed Jetpack Compose class (platform typeface factory interface).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceFactory {
    default float getSpacing() { return 0f; }
    default boolean hasMatchingNode(ModifierNode p0) { return false; }
    default DelayedRefreshContinuation create(ComponentLookup p0) { return null; }
    default Typeface createTypeface(TextWeight p0, int p1) { return null; }
    default int getCode() { return 0; }
    default Object get() { return null; }
    default void childHitTest(LayoutTreeNode p0, long p1, HitResult p2, int p3, boolean p4) { }
    default boolean shouldHitTestChildren(LayoutTreeNode p0) { return false; }
}
