/*
 * Once the dialog is shown, replaces the click handler on its positive button with a
 * ClickListener2 built from the four stored objects, the button itself and the dialog. The kind
 * value decides how the untyped objects are cast and which mode number the listener receives. The
 * work happens on show rather than at construction because the button view is looked up from the
 * dialog at that moment.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import ir.syromex.app.AccountActivity;

import org.json.JSONObject;

public final class ShowClickBinder implements DialogInterface.OnShowListener {

    public final int kind;

    public final ActivityContext dialog;

    /**
     * The four objects are kept untyped, and onShow casts them according to kind. A caller must
     * pass objects of the types that branch expects, or the cast throws ClassCastException.
     */
    public final Object first, second, third, fourth;

    public ShowClickBinder(ActivityContext dialog, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Kind 0 passes on the three password fields (each a pair of layout and edit text) and
        // casts an AccountActivity, and uses mode 0. Every other
        // kind takes the default branch and uses mode 2.
        switch (this.kind) {
            default: {
                var binding = (EditTextField) this.first;
                var viewModel = (CancelAction) this.second;
                var adView = (JSONObject) this.third;
                var fragment = (CommentsFilterBuilder) this.fourth;

                View button = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setOnClickListener(new ClickListener2(binding, viewModel, adView, button, fragment, this.dialog, 2));
                break;
            }
            case 0: {
                Object inputLauncher = this.first;
                Object picker = this.second;
                Object subtitle = this.third;
                var viewModel = (AccountActivity) this.fourth;

                View button = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setOnClickListener(new ClickListener2(inputLauncher, picker, subtitle, button, viewModel, this.dialog, 0));
                break;
            }
        }
    }
}
