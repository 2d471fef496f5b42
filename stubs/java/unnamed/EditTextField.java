/*
 * HAND stand-in for AppCompat's AppCompatEditText / Material's TextInputEditText: the platform
 * EditText does the editing; inside a TextInputLayout (CancelAction) that layout shows its hint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextField extends EditText {
    public EditTextField(Context context) {
        super(context);
    }

    public EditTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        setBackgroundTintList(tint);
    }
}
