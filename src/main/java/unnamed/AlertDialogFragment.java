/*
 * Dialog fragment that returns a supplied dialog when one is set. Otherwise it builds a plain
 * AlertDialog on the host's context once and reuses it.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class AlertDialogFragment extends BaseDialogFragment {

	public DialogInterface.OnCancelListener cancelListener;
	public Dialog dialog;
	public AlertDialog alertDialog;


	@Override
	public final void onCancel(DialogInterface dialog) {
		DialogInterface.OnCancelListener foo = this.cancelListener;
		if (foo != null) {
			foo.onCancel(dialog);
		}
	}
	@Override
	public final Dialog onCreateDialog() {
		Dialog dialog = this.dialog;
		if (dialog != null) {
			return this.dialog;
		}

        // Cleared on every call that goes through the fallback path, including calls that reuse
        // the cached alertDialog.
        showsDialog = false;
        if (this.alertDialog == null) {
			ActivityDelegate host = this.host;

            AppHost appHost = null;
            if (host == null) {
				appHost = null;
            } else {
				appHost = host.viewHost;
            }

            // A missing host or viewHost fails here rather than inside the builder.
            AppUiHelper2.checkNotNull(appHost);

            this.alertDialog = (new AlertDialog.Builder(appHost)).create();
        }
        return (Dialog) this.alertDialog;
    }
}
