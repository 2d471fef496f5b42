/*
 * Stand-in for AppCompat's AppCompatEditText / Material's TextInputEditText (the base of its
 * other names: StyledEditText, TextInput, TextField, FormTextInput, and EditTextField, which the
 * app creates): the platform
 * EditText does the editing; inside a TextInputLayout (CancelAction) that layout shows its hint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.EditText;

public class InputEditText extends EditText {
    public InputEditText(Context context) {
        super(context);
    }

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        setBackgroundTintList(tint);
    }
}
