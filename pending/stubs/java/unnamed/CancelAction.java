/*
 * GEN stand-in for CancelAction
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CancelAction extends LinearLayout {
    public EditText editText;

    public CancelAction(Context p0) {
        super(p0);
    }

    public CharSequence getError() {
        return null;
    }

    public void setBoxBackgroundColor(int p0) {
    }

    public void setBoxBackgroundMode(int p0) {
    }

    public void setBoxStrokeWidth(int p0) {
    }

    public void setEndIconMode(int p0) {
    }

    public void setError(CharSequence p0) {
    }

    public void setError(Object p0) {
    }

    public void setError(String p0) {
    }

    public void setErrorTextColor(ColorStateList p0) {
    }

    public Object setHelperText(Object p0) {
        return null;
    }

    public void setHintEnabled(boolean p0) {
    }

    public void updateDecorations() {
    }
}
