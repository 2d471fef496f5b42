/*
 * Plain stand-in: replaces AppCompat ListPopupWindow controller (popup window, hide runnable) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.widget.PopupWindow;

public class PopupController {
    public android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public PopupRunnable hideRunnable;
    public PopupWindow popupWindow;
}
