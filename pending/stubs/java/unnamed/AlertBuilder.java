/*
 * GEN stand-in for AlertBuilder
 */
package unnamed;

import android.app.Dialog;

public class AlertBuilder {
    public DialogParams params;

    public AlertBuilder(Object p0) {
    }

    protected AlertBuilder() {
    }

    public Dialog create() {
        return null;
    }

    public void setNegativeButton(String p0, Object p1) {
    }

    public void setPositiveButton(String p0, AccountDialogClickListener p1) {
    }

    public void setPositiveButton(String p0, DialogClickListener p1) {
    }

    public void setPositiveButton(String p0, Object p1) {
    }

    public void show() {
    }
}
