/*
 * Plain stand-in: replaces DialogFragment base (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class BaseDialogFragment {
    /** Whether the fragment shows its dialog (DialogFragment.mShowsDialog). */
    public boolean showsDialog = true;
    /** The host the fragment is attached to; none while it is not added. */
    public ActivityDelegate host;

    public void onCancel(DialogInterface p0) {
    }

    public Dialog onCreateDialog() {
        return null;
    }
}
