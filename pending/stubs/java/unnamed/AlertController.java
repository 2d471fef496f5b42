/*
 * GEN stand-in for AlertController
 */
package unnamed;

import android.widget.LinearLayout;

public class AlertController {
    public boolean cancelable;
    public LinearLayout customView;
    public String message;
    public String title;
    public LinearLayout view;
}
