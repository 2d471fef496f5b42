/*
 * A poem option in the digital obituary poem picker: chooses that poem (0 is the template's own)
 * through the first commit's DispatchFunction branch 1, which marks it chosen, stores the draft,
 * closes the picker and redraws the form (and with it the preview).
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import ir.syromex.app.AdMakerActivity;

public final class PoemClickListener implements View.OnClickListener {
    public final DigitalObituaryController controller;
    public final int poemId;
    public final Dialog dialog;
    public final AdMakerActivity activity;

    public PoemClickListener(DigitalObituaryController controller, int poemId, Dialog dialog, AdMakerActivity activity) {
        this.controller = controller;
        this.poemId = poemId;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new DispatchFunction(this.controller, this.poemId, (ActivityContext) this.dialog, this.activity).invoke(view);
    }
}
