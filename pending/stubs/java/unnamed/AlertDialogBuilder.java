/*
 * GEN stand-in for AlertDialogBuilder
 */
package unnamed;

import java.util.List;

public class AlertDialogBuilder {
    public Object amount;
    public AlertController controller;
    public int delta;
    public List families;
    public ActionItemHandler handler;
    public Object params;
    public int status;
    public Object value;

    public AlertDialogBuilder(Object p0) {
    }

    protected AlertDialogBuilder() {
    }

    public ActivityContext create() {
        return null;
    }

    public void setItems(CharSequence[] p0, DialogClickHandler p1) {
    }

    public void setNegativeButton(String p0, DialogClickListener p1) {
    }

    public void setNegativeButton(String p0, Object p1) {
    }

    public void setPositiveButton(String p0, ActionClickListener p1) {
    }

    public void setPositiveButton(String p0, DialogClickListener p1) {
    }

    public void setPositiveButton(String p0, ItemConfirmListener p1) {
    }

    public void setPositiveButton(String p0, Object p1) {
    }

    public void show() {
    }
}
