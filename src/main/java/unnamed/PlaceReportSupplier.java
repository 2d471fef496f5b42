package unnamed;

import ir.syromex.app.PlaceReportActivity;

/**
 * Producer that calls one of three provider methods on PlaceReportActivity, chosen by the kind
 * fixed at construction.
 */
public final class PlaceReportSupplier implements Producer {
    public final int kind;
    public final PlaceReportActivity activity;

    // kind selects which value of the activity is produced
    public final Object get() {
        // Any kind other than 0 or 1, negatives included, falls through to provideExtras.
        switch (kind) {
            case 0:
                return this.activity.provideFactory();
            case 1:
                return this.activity.provideStore();
            default:
                return this.activity.provideExtras();
        }
    }

    public PlaceReportSupplier(PlaceReportActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;

    }
}
