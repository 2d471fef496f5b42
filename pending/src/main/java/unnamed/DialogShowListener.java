/*
 * Wires the positive button of an AlertDialogImpl when that dialog is shown, with kind choosing
 * one of two setups. The constructor stores the dialog with an untyped context and payload. onShow
 * casts them to the types that kind expects, then attaches a ClickHandler4 that receives the
 * button, those objects and the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import ir.syromex.app.AccountActivity;

import org.json.JSONObject;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialogImpl dialog;
    /**
     * Cast in onShow to AccountActivity and CityItem for kind 0, or to CommentsFilterBuilder and
     * JSONObject for any other kind; a mismatch throws ClassCastException there.
     */
    public final Object context;
    public final Object payload;

    public DialogShowListener(AlertDialogImpl dialog, Object context, Object payload, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                AccountActivity activity = (AccountActivity) this.context;
                CityItem city = (CityItem) this.payload;
                AlertDialogImpl alert = this.dialog;
                // -1 is DialogInterface.BUTTON_POSITIVE; only kind 0 also recolors it.
                Button button = alert.getButton(-1);
                button.setTextColor(ResourceIds.captionTextRes);
                button.setOnClickListener(new ClickHandler4(button, activity, city, alert));
                return;
            }
            default:
                CommentsFilterBuilder builder = (CommentsFilterBuilder) this.context;
                JSONObject object = (JSONObject) this.payload;
                AlertDialogImpl alert = this.dialog;
                // Every kind other than 0 lands here, and ClickHandler4 is built through its
                // five-argument form with mode 3.
                View button = alert.getButton(-1);
                button.setOnClickListener(new ClickHandler4(button, builder, object, alert, 3));
        }
    }
}
