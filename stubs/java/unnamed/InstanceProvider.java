/*
 * Plain stand-in: replaces provider/supplier interface (get) e.g. datatransport executor (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.graphics.Typeface;

public interface InstanceProvider {

    void arrange(int p0, Density p1, int[] p2, int[] p3);

    void childHitTest(LayoutTreeNode p0, long p1, HitResult p2, int p3, boolean p4);

    Object create(ComponentLookup p0);

    Typeface createTypeface(TextWeight p0, int p1);

    boolean equivalent(Object p0, Object p1);

    Object get();

    int getCode();

    float getSpacing();

    boolean hasMatchingNode(ModifierNode p0);

}
