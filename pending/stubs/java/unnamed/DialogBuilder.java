/*
 * GEN stand-in for DialogBuilder
 */
package unnamed;

import ir.syromex.app.MainActivity;

public class DialogBuilder {
    public DialogParams params;

    public DialogBuilder(MainActivity p0) {
    }

    protected DialogBuilder() {
    }

    public void setNegativeButton(String p0, Object p1) {
    }

    public void show() {
    }
}
