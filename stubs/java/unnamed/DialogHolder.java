/*
 * Plain stand-in: replaces DialogFragment owning dialog; receives onCancel (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.app.Dialog;

public class DialogHolder {
    public Dialog dialog;

    public void onCancel(Dialog p0) {
    }
}
