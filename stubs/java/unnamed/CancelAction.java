/*
 * Stand-in for Material's TextInputLayout (the base of its other names:
 * InputLayout, InputFieldLayout, InputContainer and TextInputContainer; a factory that hands one
 * out under several names creates TextInputContainer): a vertical container for one EditText (taken when
 * it is added) with a hint, an error line and a helper line under it, a filled or outlined box
 * drawn as a rounded background, and the password-toggle end icon (end icon mode 1).
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CancelAction extends LinearLayout {
    public static final int BOX_BACKGROUND_NONE = 0;
    public static final int BOX_BACKGROUND_OUTLINE = 2;
    public static final int END_ICON_PASSWORD_TOGGLE = 1;

    public EditText editText;
    private final TextView errorView;
    private final TextView helperView;
    private CharSequence error;
    private CharSequence helperText;
    private CharSequence hint;
    private boolean hintEnabled = true;
    private int boxBackgroundMode = BOX_BACKGROUND_OUTLINE;
    private int boxBackgroundColor;
    private int boxStrokeWidth;
    private int boxStrokeWidthFocused;
    private int boxStrokeColor = 0xFF8A8A8A;
    private int endIconMode;
    private ColorStateList errorTextColor = ColorStateList.valueOf(0xFFB3261E);

    public CancelAction(Context context) {
        super(context);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        errorView.setTextColor(errorTextColor);
        errorView.setVisibility(GONE);
        helperView = new TextView(context);
        helperView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        helperView.setVisibility(GONE);
        super.addView(errorView, -1, new LinearLayout.LayoutParams(-1, -2));
        super.addView(helperView, -1, new LinearLayout.LayoutParams(-1, -2));
    }

    /** The first EditText added becomes the field; it goes above the error and helper lines. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            // The hint is set on the EditText itself and shows only while the field is empty,
            // unlike Material, which draws it as a label that floats above the text.
            if (hintEnabled && hint != null && editText.getHint() == null) {
                editText.setHint(hint);
            }
            super.addView(child, 0, generateLayoutParams(params));
            applyEndIcon();
            updateDecorations();
            return;
        }
        super.addView(child, Math.min(index < 0 ? getChildCount() - 2 : index, Math.max(0, getChildCount() - 2)), params);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (hintEnabled && editText != null) {
            editText.setHint(hint);
        }
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
    }

    public void setError(CharSequence error) {
        this.error = error == null || error.length() == 0 ? null : error;
        errorView.setText(this.error);
        errorView.setVisibility(this.error == null ? GONE : VISIBLE);
        helperView.setVisibility(this.error == null && helperText != null ? VISIBLE : GONE);
        updateDecorations();
    }

    public void setError(Object error) {
        setError(error == null ? null : (CharSequence) error.toString());
    }

    public CharSequence getError() {
        return error;
    }

    public void setErrorTextColor(ColorStateList colors) {
        if (colors != null) {
            errorTextColor = colors;
            errorView.setTextColor(colors);
        }
    }

    public void setHelperText(CharSequence text) {
        helperText = text == null || text.length() == 0 ? null : text;
        helperView.setText(helperText);
        helperView.setVisibility(helperText != null && error == null ? VISIBLE : GONE);
    }

    public CharSequence getHelperText() {
        return helperText;
    }

    public void setBoxBackgroundMode(int mode) {
        boxBackgroundMode = mode;
        updateDecorations();
    }

    public void setBoxBackgroundColor(int color) {
        boxBackgroundColor = color;
        updateDecorations();
    }

    public void setBoxStrokeWidth(int width) {
        boxStrokeWidth = width;
        updateDecorations();
    }

    /** Stroke width while the field has focus (the box is redrawn on each decoration update). */
    public void setBoxStrokeWidthFocused(int width) {
        boxStrokeWidthFocused = width;
        updateDecorations();
    }

    public void setBoxStrokeColor(int color) {
        boxStrokeColor = color;
        updateDecorations();
    }

    public void setEndIconMode(int mode) {
        endIconMode = mode;
        applyEndIcon();
    }

    public int getEndIconMode() {
        return endIconMode;
    }

    private void applyEndIcon() {
        if (editText == null || endIconMode != END_ICON_PASSWORD_TOGGLE) {
            return;
        }
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The password toggle here is a long press on the field, not a tappable end icon as in
        // Material, and no icon is drawn.
        editText.setOnLongClickListener(v -> {
            boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
            int selection = editText.getSelectionEnd();
            editText.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            if (selection >= 0) {
                editText.setSelection(Math.min(selection, editText.length()));
            }
            return true;
        });
    }

    /** Draws the box: nothing in mode 0, a filled or outlined rounded rectangle otherwise. */
    public void updateDecorations() {
        if (editText == null || boxBackgroundMode == BOX_BACKGROUND_NONE) {
            return;
        }
        GradientDrawable box = new GradientDrawable();
        box.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        box.setColor(boxBackgroundColor);
        // Focus is read only when an update runs, and no focus listener triggers one, so the
        // focused width shows only if some setter is called while focused; Material restyles the
        // box on each focus change.
        int stroke = editText.isFocused() && boxStrokeWidthFocused > 0 ? boxStrokeWidthFocused : boxStrokeWidth > 0 ? boxStrokeWidth : (boxBackgroundMode == BOX_BACKGROUND_OUTLINE ? Math.round(getResources().getDisplayMetrics().density) : 0);
        if (stroke > 0) {
            // In filled mode the stroke goes round the whole box, where Material draws only a line
            // under a filled box.
            box.setStroke(stroke, error != null ? errorTextColor.getDefaultColor() : boxStrokeColor);
        }
        editText.setBackground(box);
    }
}
