/*
 * Reacts to a number picker change by mapping the picker's position onto a list of numeric
 * options. It stores the chosen number in a shared holder and then refreshes the day picker and
 * label through AppUtils.updateDayPicker.
 */
package unnamed;

import android.widget.NumberPicker;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

import java.util.List;

public final class PickerValueListener implements android.widget.NumberPicker.OnValueChangeListener {
   public final Holder pickerState;
   public final List options;
   public final AdMakerActivity activity;
   public final Holder summaryState;
   public final Holder detailState;
   public final NumberPicker picker;
   public final TextView label;

   public PickerValueListener(Holder pickerState, List options, AdMakerActivity activity, Holder summaryState, Holder detailState, NumberPicker picker, TextView label) {
      this.pickerState = pickerState;
      this.options = options;
      this.activity = activity;
      this.summaryState = summaryState;
      this.detailState = detailState;
      this.picker = picker;
      this.label = label;
   }

   @Override
   public final void onValueChange(NumberPicker view, int oldValue, int newValue) {
      List options = this.options;
      // The raw position is clamped into the list's index range first, so with five options a
      // value of 7 reads index 4 rather than failing.
      int selected = ((Number) options.get(AppHelpers.coerceInInt(newValue, 0, options.size() - 1))).intValue();
      Holder state = this.pickerState;
      state.value = selected;
      AppUtils.updateDayPicker(state, this.summaryState, this.detailState, this.picker, this.label, this.activity);
   }
}
