/*
 * A deferred action on AdMakerActivity in which kind chooses one of two steps; it always returns
 * the unit value.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class AdMakerStep implements ActionSupplier {
    public final int kind;
    public final AdMakerActivity activity;

    public AdMakerStep(AdMakerActivity adMakerActivity, int kind) {
        this.kind = kind;
        this.activity = adMakerActivity;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        AdMakerActivity adMakerActivity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 clears the death date to "" and saves the ad maker state before
                // redrawing, so the saved state already holds the cleared value.
                LogSink.log(adMakerActivity);
                adMakerActivity.setDeathDateApi("");
                ActivityHelper3.saveAdMakerState(adMakerActivity);
                TraceKt.renderAdMaker(adMakerActivity);
                break;
            default:
                // Any other kind moves to step 1 and redraws only when no submission is running;
                // while submitting it does nothing.
                if (!adMakerActivity.getSubmitting()) {
                    adMakerActivity.setStep(1);
                    TraceKt.renderAdMaker(adMakerActivity);
                    break;
                }
                break;
        }
        return unitValue;
    }
}
