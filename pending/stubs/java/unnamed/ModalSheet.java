/*
 * GEN stand-in for ModalSheet
 */
package unnamed;

import android.app.Dialog;

public class ModalSheet extends Dialog {
    public Object behavior;

    public void ensureBehavior() {
    }
}
