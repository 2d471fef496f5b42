package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Keeps a TextView's transformation method and input filters in step with an enabled flag. When
 * enabled, the current transformation is wrapped in bj0, unless it is a password transformation or
 * is already wrapped, and this helper's si0 filter is appended. When disabled, the wrapper is
 * unwrapped and every si0 filter is removed. setSecondState changes the flag and reapplies both.
 * setFirstState reapplies only the transformation, and only when it is passed true.
 */
public final class EnabledTextViewHelper extends AppUtils {
    public boolean enabled;
    public final si0 filter;
    public final TextView textView;

    public EnabledTextViewHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        // A single si0 instance exists per helper, so adjustFilters can tell by identity whether
        // this helper's filter is already installed.
        this.filter = new si0(textView);
    }

    @Override
    public final void setFirstState(boolean enabled) {
        if (enabled) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void setSecondState(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        TextView textView = this.textView;
        textView.setFilters(adjustFilters(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TransformationMethod transformationWrapper;
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // An existing bj0 is never wrapped again, so calling this repeatedly gives the same
            // result as calling it once.
            if (!(transformationMethod instanceof bj0) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationWrapper = new bj0(transformationMethod);
            } else {
                transformationWrapper = transformationMethod;
            }
        } else {
            // Unwrapping restores the method kept in bj0.d. Any other method, null included, is
            // left as it is.
            transformationWrapper = transformationMethod instanceof bj0 ? ((bj0) transformationMethod).d : transformationMethod;
        }
        textView.setTransformationMethod(transformationWrapper);
    }

    @Override
    public final InputFilter[] adjustFilters(InputFilter[] inputFilters) {
        if (!this.enabled) {
            // Drop every emoji filter while disabled.
            SparseArray sparseArray = new SparseArray(1);
            int length = inputFilters.length;
            for (int i = 0; i < length; i++) {
                InputFilter inputFilter = inputFilters[i];
                // This matches any si0 instance, not only this helper's own filter.
                if (inputFilter instanceof si0) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // When nothing matches, the same array is returned and no copy is made.
            if (sparseArray.size() == 0) {
                return inputFilters;
            }
            int length2 = inputFilters.length;
            // Example: filters [A, si0, B] put index 1 in the sparse array, giving a new array [A,
            // B] of length 2.
            InputFilter[] inputFilterArr = new InputFilter[inputFilters.length - sparseArray.size()];
            int i2 = 0;
            for (int i3 = 0; i3 < length2; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    inputFilterArr[i2] = inputFilters[i3];
                    i2++;
                }
            }
            return inputFilterArr;
        }
        // Append this helper's filter unless it is already present.
        int length3 = inputFilters.length;
        si0 emojiInputFilter = this.filter;
        for (int i4 = 0; i4 < length3; i4++) {
            // Only this helper's own instance stops the append. A different si0 already in the
            // array does not.
            if (inputFilters[i4] == emojiInputFilter) {
                return inputFilters;
            }
        }
        // Example: [A, B] becomes [A, B, filter]. The existing order is kept and the filter goes
        // last.
        InputFilter[] inputFilterArr2 = new InputFilter[inputFilters.length + 1];
        System.arraycopy(inputFilters, 0, inputFilterArr2, 0, length3);
        inputFilterArr2[length3] = emojiInputFilter;
        return inputFilterArr2;
    }
}
