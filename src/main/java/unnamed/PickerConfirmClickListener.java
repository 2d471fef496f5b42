/*
 * Handles the confirm button of a dialog with three NumberPickers. It commits any pending picker
 * edits, builds a value with DateFactory.create from the three Holder values and passes its string
 * form to resultCallback. The dialog is dismissed afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.NumberPicker;

public final class PickerConfirmClickListener implements View.OnClickListener {
    
    public final NumberPicker firstPicker;
    
    public final NumberPicker secondPicker;
    
    public final NumberPicker thirdPicker;
    
    public final Holder firstField;
    
    public final Holder secondField;
    
    public final Holder thirdField;
    
    public final Callback resultCallback;
    
    public final ActivityContext dialog;

    
    public PickerConfirmClickListener(ActivityContext activityContext, Callback callback, Holder holder, Holder holder2, Holder holder3, NumberPicker numberPicker, NumberPicker numberPicker2, NumberPicker numberPicker3) {
        this.firstPicker = numberPicker;
        this.secondPicker = numberPicker2;
        this.thirdPicker = numberPicker3;
        this.firstField = holder;
        this.secondField = holder2;
        this.thirdField = holder3;
        this.resultCallback = callback;
        this.dialog = activityContext;
    }

    @Override
    public final void onClick(View view) {
        // Focus is cleared first so that a value still being typed into a picker is committed
        // before the Holders are read.
        this.firstPicker.clearFocus();
        this.secondPicker.clearFocus();
        this.thirdPicker.clearFocus();
        String string = DateFactory.create(this.firstField.value, this.secondField.value, this.thirdField.value).toString();
        // The callback receives the result before the dialog is dismissed.
        this.resultCallback.invoke(string);
        this.dialog.dismiss();
    }
}
