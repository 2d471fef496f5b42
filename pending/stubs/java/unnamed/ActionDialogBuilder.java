/*
 * GEN stand-in for ActionDialogBuilder
 */
package unnamed;

public class ActionDialogBuilder {
    public ActionDialogParams params;

    public ActionDialog create() {
        return null;
    }

    public void setNegativeButton(String p0, Object p1) {
    }

    public void setPositiveButton(String p0, Object p1) {
    }
}
