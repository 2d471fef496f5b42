package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a searchable selection sheet of the ceremonies panel above the keyboard: before each
 * draw it measures the window's visible part and shrinks the sheet to what is left above the
 * keyboard (never below a third of its normal height), giving it back its full height once the
 * keyboard is gone. The sheet stays expanded.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final BottomSheetBehavior behavior;
    public final View decorView;
    public final View sheet;
    public final Rect visible;
    public final CeremonyMapPanel panel;
    public final int[] location;
    public final int sheetHeightDp;
    public final int screenHeightDp;

    public PreDrawListener(BottomSheetBehavior behavior, View decorView, View sheet, Rect visible, CeremonyMapPanel panel,
            int[] location, int sheetHeightDp, int screenHeightDp) {
        this.behavior = behavior;
        this.decorView = decorView;
        this.sheet = sheet;
        this.visible = visible;
        this.panel = panel;
        this.location = location;
        this.sheetHeightDp = sheetHeightDp;
        this.screenHeightDp = screenHeightDp;
    }

    @Override
    public boolean onPreDraw() {
        if (!sheet.isAttachedToWindow()) {
            return true;
        }
        decorView.getWindowVisibleDisplayFrame(visible);
        int full = AppUiHelpers.dpToPx(panel.activity, Math.min(sheetHeightDp, screenHeightDp));
        int keyboard = Math.max(0, decorView.getRootView().getHeight() - visible.bottom);
        int target = full;
        if (keyboard > 0) {
            sheet.getLocationOnScreen(location);
            int room = visible.bottom - Math.max(visible.top, 0);
            target = Math.max(full / 3, Math.min(full, room));
        }
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        if (params != null && params.height != target) {
            params.height = target;
            sheet.setLayoutParams(params);
            behavior.H(3);
            return false;
        }
        return true;
    }
}
