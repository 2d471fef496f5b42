/*
 * GEN stand-in for InputLayout
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class InputLayout extends LinearLayout {

    public InputLayout(Context context) {
        super(context);
    }

    public CharSequence getError() {
        return null;
    }

    public void setError(Object p0) {
    }

    public void setError(String p0) {
    }
}
