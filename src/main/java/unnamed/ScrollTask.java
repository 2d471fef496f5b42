/*
 * Defers a single scroll or positioning step. kind chooses the target's type, and value is passed
 * as the offset, position or size.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ScrollTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public ScrollTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                View view = (View) this.target;
                // Views no longer attached to a window are skipped, so a task that runs late does
                // nothing.
                if (view.isAttachedToWindow()) {
                    view.scrollTo(0, this.value);
                }
                return;
            
            case 1:
                ((ScrollView) this.target).scrollTo(0, this.value);
                return;
            
            case 2:
                ((ScrollTarget) this.target).scrollToPosition(this.value);
                return;
            
            case 3:
                ((CeremonyHelper) this.target).onTextSizeChanged(this.value);
                return;

            // Kinds 4 and above treat the target as a SideSheetBehavior and settle its sheet to
            // value only while the weak reference still holds a view.
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View sheetView = (View) behavior.viewRef.get();
                if (sheetView != null) {
                    behavior.startSettling(sheetView, this.value, false);
                }
        }
    }
}
