/*
 * Selection listener of a digital obituary form spinner: hands the chosen item's id to the
 * field's callback, saves the draft, redraws the form (a choice can show or hide rows) and
 * schedules a preview refresh. The spinner's first report, made when it is laid out with the
 * stored choice, is skipped.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import ir.syromex.app.AdMakerActivity;

public final class DigitalSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final Spinner spinner;
    public final BooleanHolder firstSelection;
    public final int selectedId;
    public final FieldCallback callback;
    public final DigitalObituaryController controller;
    public final AdMakerActivity activity;

    public DigitalSpinnerListener(Spinner spinner, BooleanHolder firstSelection, int selectedId, FieldCallback callback,
                                  DigitalObituaryController controller, AdMakerActivity activity) {
        this.spinner = spinner;
        this.firstSelection = firstSelection;
        this.selectedId = selectedId;
        this.callback = callback;
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
        Object item = this.spinner.getSelectedItem();
        int id = item instanceof CategoryItem ? ((CategoryItem) item).id : position;
        if (this.firstSelection.value) {
            this.firstSelection.value = false;
            if (id == this.selectedId) {
                return;
            }
        }
        this.callback.onValue(id);
        ActivityHelper3.saveAdMakerState(this.activity);
        AdMakerHelpers2.renderAdMaker(this.activity);
        this.controller.scheduleRefresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
