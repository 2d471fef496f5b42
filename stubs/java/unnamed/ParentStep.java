/*
 * Replaces the renamed step of androidx.customview.poolingcontainer's ancestor walk: a view
 * parent's own parent.
 */
package unnamed;

import android.view.ViewParent;

public final class ParentStep implements Callback {
    public static final ParentStep INSTANCE = new ParentStep();

    private ParentStep() {
    }

    @Override
    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
