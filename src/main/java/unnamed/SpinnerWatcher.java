/*
 * Gender (kind 2) and marital status (kind 3) spinners of the ad maker's first step: a new
 * choice keeps what was typed in the name fields, stores the choice and redraws the step, which
 * shows or hides the marital status and spouse rows that depend on it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import ir.syromex.app.AdMakerActivity;

public final class SpinnerWatcher implements AdapterView.OnItemSelectedListener {
    public final Spinner spinner;
    public final AdMakerActivity activity;
    public final EditText nameText;
    public final EditText fatherText;
    public final int kind;

    public SpinnerWatcher(Spinner spinner, AdMakerActivity activity, EditText nameText, EditText fatherText, int kind) {
        this.spinner = spinner;
        this.activity = activity;
        this.nameText = nameText;
        this.fatherText = fatherText;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AdMakerActivity a = this.activity;
        int current = this.kind == 2 ? a.getGenderId() : a.getMaritalStatusId();
        int chosen = AdFormWatcher.selectedId(this.spinner, current);
        if (chosen == current) {
            return;
        }
        a.setFullName(AdFormWatcher.text(this.nameText));
        a.setFatherName(AdFormWatcher.text(this.fatherText));
        if (this.kind == 2) {
            a.setGenderId(chosen);
            if (chosen != 2) {
                a.setMaritalStatusId(0);
                a.setSpouseName("");
            }
        } else {
            a.setMaritalStatusId(chosen);
            if (chosen != 2) {
                a.setSpouseName("");
            }
        }
        AdMakerState.saveAdMakerState(a);
        AdMakerHelpers2.renderAdMaker(a);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
