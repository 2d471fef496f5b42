/*
 * Reacts to an ad maker dialog being dismissed, with kind choosing between stepping back and
 * saving. Kind 2 is the ceremonies panel's selection sheet: once dismissed, the panel no longer
 * tracks it as its open sheet.
 */
package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.AdMakerActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final AdMakerActivity activity;
    public final DigitalObituaryController presenter;
    public final CeremonyMapPanel panel;
    public final BaseDialog sheet;

    public DismissListener(int kind, CeremonyMapPanel panel, BaseDialog sheet) {
        this.kind = kind;
        this.panel = panel;
        this.sheet = sheet;
        this.presenter = null;
        this.activity = null;
    }

    public DismissListener(int kind, DigitalObituaryController digitalObituaryController, AdMakerActivity adMakerActivity) {
        this.kind = kind;
        this.presenter = digitalObituaryController;
        this.activity = adMakerActivity;
        this.panel = null;
        this.sheet = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                // Step 2 reverts to step 1 only while the controller is alive and no submission is
                // running, so a dismiss during submit keeps progress.
                if (!presenter.destroyed && activity.getStep() == 2 && !activity.getSubmitting()) {
                    activity.setStep(1);
                    ActivityHelper.renderAdMaker(activity);
                }
                break;
            case 2:
                if (panel.selectionSheet == sheet) {
                    panel.selectionSheet = null;
                }
                break;
            default:
                // Any other kind saves the controller state before re-rendering.
                presenter.saveState();
                ActivityHelper.renderAdMaker(activity);
                break;
        }
    }
}
