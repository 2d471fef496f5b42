/*
 * Holds a tint list and a tint mode for a host view and applies them to the host's button or
 * check-mark drawable. For a CompoundButton host it can also read the button drawable and the tint
 * values from XML attributes. The has-flags record which values were set, and the apply methods
 * leave the drawable alone when neither is set. The host must match the method: applyButtonTint
 * and loadFromAttributes cast it to CompoundButton, and applyCheckMarkTint casts it to
 * TintedCheckedTextView. The first constructor instead stores a StateTransformer with a
 * ValuePolicy and a value, for use by requireValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTinter {
    /**
     * Cast to ColorStateList when tinting. The first constructor stores a ValuePolicy here
     * instead.
     */
    public Object tintList;
    /**
     * Cast to PorterDuff.Mode when tinting. requireValue returns this field.
     */
    public Object tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
    public final Object host;
    /**
     * Set to true only by the first constructor.
     */
    public boolean ready;

    public CompoundButtonTinter(StateTransformer stateTransformer, Object obj, boolean z, ValuePolicy valuePolicy, boolean z2) {
        this.host = stateTransformer;
        this.hasTintList = z;
        this.tintList = valuePolicy;
        this.hasTintMode = z2;
        this.tintMode = obj;
        this.ready = true;
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.host;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate() is called so the tint does not change drawable state shared with other
            // views.
            Drawable mutate = buttonDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            // A stateful drawable is given the button's current state so its tint matches that
            // state right away.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            // Setting the mutated drawable back is what makes the button use it.
            compoundButton.setButtonDrawable(mutate);
        }
    }

    public void applyCheckMarkTint() {
        TintedCheckedTextView checkedTextView = (TintedCheckedTextView) this.host;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            Drawable mutate = checkMarkDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(mutate);
        }
    }

    /**
     * Returns null whenever hasTintList is true. Otherwise tintMode must be non-null; if it is
     * null, the error is reported and UnexpectedNotificationException is thrown.
     */
    public Object requireValue() {
        if (this.hasTintList) {
            return null;
        }
        Object obj = this.tintMode;
        if (obj == null) {
            ErrorReporter.report("Unexpected form of a provided value");
            throw new UnexpectedNotificationException();
        }
        return obj;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = (CompoundButton) this.host;
        Context context = compoundButton.getContext();
        int[] iArr = AttrStyleables.attrsSwitch;
        // Reads the attrsSwitch styleable. The indexes 0 to 3 used below are positions in that
        // array.
        FieldInfo obtainAttributes = FieldInfo.obtainAttributes(context, attributeSet, iArr, i);
        TypedArray typedArray = (TypedArray) obtainAttributes.typedArray;
        // The same attributes are also passed to saveAttributes before any of them are read.
        ViewAttributeHelper.saveAttributes(compoundButton, compoundButton.getContext(), iArr, attributeSet, (TypedArray) obtainAttributes.typedArray, i);
        try {
            // The second attribute is only used when the first gives no drawable.
            boolean buttonDrawableSet = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    // If loading throws NotFoundException, the flag stays false and index 0 is
                    // tried next. A failure at index 0 is not caught.
                    try {
                        compoundButton.setButtonDrawable(AppUiHelpers.loadDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                int resourceId2 = typedArray.getResourceId(0, 0);
                if (resourceId2 != 0) {
                    compoundButton.setButtonDrawable(AppUiHelpers.loadDrawable(compoundButton.getContext(), resourceId2));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(obtainAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // A missing mode value reads as -1 and is passed to toMode with a null fallback.
                compoundButton.setButtonTintMode(PorterDuffHelper.toMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally returns the TypedArray even when a drawable fails to load.
            obtainAttributes.recycle();
        }
    }

    /**
     * Starts with no tint values. ready stays false here.
     */
    public CompoundButtonTinter(TextView textView) {
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.host = textView;
    }
}
