/*
 * A poem option in the digital obituary poem picker: chooses that poem (0 is the template's own),
 * stores the draft, closes the picker and refreshes the form and preview.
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
        this.controller.poemId = this.poemId;
        this.controller.saveState();
        this.dialog.dismiss();
        AdMakerHelpers2.renderAdMaker(this.activity);
        this.controller.scheduleRefresh();
    }
}
