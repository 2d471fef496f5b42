/*
 * Root view of the app update dialog; the update starts only while it has window focus.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class DialogRootView extends FrameLayout {
    public DialogRootView(Context context) {
        super(context);
    }
}
