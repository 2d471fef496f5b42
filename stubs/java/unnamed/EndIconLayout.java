/*
 * GEN stand-in for EndIconLayout
 */
package unnamed;

import android.content.Context;
import com.google.android.material.internal.CheckableImageButton;

public class EndIconLayout {
    public CheckableImageButton endIconView;
    public CancelAction helper;

    public Context getContext() {
        return null;
    }

    public void refreshEndIcon(boolean p0) {
    }
}
