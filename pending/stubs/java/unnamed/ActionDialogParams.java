/*
 * GEN stand-in for ActionDialogParams
 */
package unnamed;

import android.widget.LinearLayout;

public class ActionDialogParams {
    public String title;
    public LinearLayout view;
}
