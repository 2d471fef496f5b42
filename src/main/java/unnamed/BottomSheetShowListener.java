/*
 * When the dialog appears, its sheet container loses its background and is sized to 88% of the
 * screen height, the behavior is set to state 3, and dragging is allowed only when the activity is
 * not on a large screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import ir.syromex.app.AdMakerActivity;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final AdMakerActivity activity;

    public BottomSheetShowListener(BottomSheetDialog dialog, AdMakerActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = this.dialog;
        // Sheet container view of the dialog
        View sheet = dialog.findViewById(2131296393);
        if (sheet != null) {
            sheet.setBackground(null);
            ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
            if (layoutParams != null) {
                // The product is truncated by the cast; for heightPixels 2000 the sheet becomes
                // 1760 px tall.
                layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.88F);
            }
            sheet.setLayoutParams(layoutParams);
        }
        // The behavior may be null until ensureBehavior creates it, so each access is preceded by
        // this check.
        if (dialog.behavior == null) {
            dialog.ensureBehavior();
        }
        dialog.behavior.setState(3);
        if (dialog.behavior == null) {
            dialog.ensureBehavior();
        }
        dialog.behavior.draggable = !activity.isLargeScreen();
    }
}
