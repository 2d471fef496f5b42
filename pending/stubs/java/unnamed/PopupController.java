/*
 * GEN stand-in for PopupController
 */
package unnamed;

import android.widget.PopupWindow;

public class PopupController {
    public Object handler;
    public PopupRunnable hideRunnable;
    public PopupWindow popupWindow;
}
