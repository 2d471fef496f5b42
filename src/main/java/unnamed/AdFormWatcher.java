/*
 * The deceased person's fields of the ad maker's first step. Kind 2 is the step's form
 * controller: it reads the name, father's name, gender, marital status and spouse name into the
 * draft. Kind 3 is the "next step" button: it reads them too, requires a name, then moves to the
 * ceremony step, stores the draft and redraws.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import ir.syromex.app.AdMakerActivity;

public final class AdFormWatcher implements ActionSupplier, View.OnClickListener, kotlin.jvm.functions.Function0<Object> {
    public final AdMakerActivity activity;
    public final EditText nameText;
    public final EditText fatherText;
    public final Spinner genderSpinner;
    public final Spinner maritalSpinner;
    public final EditText spouseText;
    public final int kind;

    public AdFormWatcher(AdMakerActivity activity, EditText nameText, EditText fatherText, Spinner genderSpinner, Spinner maritalSpinner, EditText spouseText, int kind) {
        this.activity = activity;
        this.nameText = nameText;
        this.fatherText = fatherText;
        this.genderSpinner = genderSpinner;
        this.maritalSpinner = maritalSpinner;
        this.spouseText = spouseText;
        this.kind = kind;
    }

    static String text(EditText field) {
        if (field == null || field.getText() == null) {
            return "";
        }
        return field.getText().toString().trim();
    }

    static int selectedId(Spinner spinner, int fallback) {
        Object item = spinner == null ? null : spinner.getSelectedItem();
        return item instanceof CategoryItem ? ((CategoryItem) item).id : fallback;
    }

    /** Reads the step's inputs into the draft. */
    final void collect() {
        AdMakerActivity a = this.activity;
        a.setFullName(text(this.nameText));
        a.setFatherName(text(this.fatherText));
        int gender = selectedId(this.genderSpinner, a.getGenderId());
        a.setGenderId(gender);
        a.setMaritalStatusId(gender == 2 ? selectedId(this.maritalSpinner, a.getMaritalStatusId()) : 0);
        a.setSpouseName(gender == 2 && a.getMaritalStatusId() == 2 ? text(this.spouseText) : "");
    }

    @Override
    public final Object invoke() {
        collect();
        if (this.kind == 3) {
            AdMakerActivity a = this.activity;
            if (StringUtils.isBlank(a.getFullName())) {
                this.nameText.setError("نام متوفی را وارد کنید.");
                this.nameText.requestFocus();
                return UnitValue.INSTANCE;
            }
            a.setStep(1);
            AdMakerState.applyCeremonyState(a);
            AdMakerState.saveAdMakerState(a);
            AdMakerHelpers2.renderAdMaker(a);
        }
        return UnitValue.INSTANCE;
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }
}
