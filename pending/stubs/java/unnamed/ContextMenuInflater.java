/*
 * GEN stand-in for ContextMenuInflater
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

public class ContextMenuInflater extends MenuInflater {

    public ContextMenuInflater(Context p0) {
    }

    protected ContextMenuInflater() {
    }
}
