/*
 * Close action of the overlays built in code (the cancel button of a selection sheet, the close
 * buttons of the banner details and of the image preview): dismisses the main screen's overlay
 * with its animation. kind is the R8 merge tag of the original lambda (5, 7, 12).
 */
package unnamed;

import ir.syromex.app.MainActivity;

import kotlin.Unit;

public final class OverlayCloseAction implements ds0 {
    private final MainActivity activity;
    public final int kind;

    public OverlayCloseAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppHelpers2.dismissOverlayNow(activity);
        return Unit.INSTANCE;
    }
}
