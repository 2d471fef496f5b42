/*
 * Click listener of a selection sheet's row: closes the sheet, then hands the row's value to the
 * sheet's callback. kind is the R8 merge tag of the original listener (3).
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

public final class SheetRowClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final os0 onSelected;
    private final String value;
    public final int kind;

    public SheetRowClickListener(MainActivity activity, os0 onSelected, String value, int kind) {
        this.activity = activity;
        this.onSelected = onSelected;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppHelpers2.dismissOverlayNow(activity);
        onSelected.invoke(value);
    }
}
