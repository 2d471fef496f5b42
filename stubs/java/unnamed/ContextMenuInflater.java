/*
 * Stand-in for AppCompat's SupportMenuInflater: the platform MenuInflater does the inflating.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

public class ContextMenuInflater extends MenuInflater {
    public ContextMenuInflater(Context context) {
        super(context);
    }
}
