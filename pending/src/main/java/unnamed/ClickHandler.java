/*
 * Actions of MainActivity by kind: 10 a signed-in session (device) was removed, so the page is
 * drawn again (an error is shown as a message); 13 the wallet charge sheet's close control closes
 * the sheet.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class ClickHandler implements Callback {
    public final MainActivity activity;
    public final int kind;

    public ClickHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 10:
                if (value instanceof ApiError) {
                    AppUiHelpers.showToast(activity, ((ApiError) value).message);
                } else if (activity.content != null) {
                    activity.showScreen(activity.getCurrent());
                }
                break;
            case 13:
                AppHelpers2.dismissOverlay(activity, false, null);
                break;
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
