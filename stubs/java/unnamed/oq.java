/*
 * Stand-in for Material's BottomSheetDialog EdgeToEdgeCallback under its shipped short name: it
 * keeps the sheet and the insets it was made for, and e(window) the window whose bars it would
 * restyle while the sheet moves; the stand-in sheet never draws under the bars, so nothing moves.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class oq implements BottomSheetBehavior.StateCallback {
    public final View sheet;
    public final ju2 insets;
    public Window window;

    public oq(View sheet, ju2 insets) {
        this.sheet = sheet;
        this.insets = insets;
    }

    public void e(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
    }
}
