/*
 * Lazy values of the residence-city picker, by kind: 0 the API client bound to the screen's
 * jobs, 1 to 6 the view model's ResidenceCityState holder that the picker's saved-state fields
 * (active province, cities, province directory, selected city, restored province id and name)
 * read and write.
 */
package unnamed;

import ir.syromex.app.ResidenceCityPickerActivity;

public final class ActivityLambda implements Supplier, ActionSupplier {
    public final ResidenceCityPickerActivity activity;
    public final int kind;

    public ActivityLambda(ResidenceCityPickerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ResidenceCityPickerActivity activity = this.activity;
        if (this.kind == 0) {
            return CeremonyHelper.getAppContainer().create(activity.disposables);
        }
        return activity.getViewModel().state;
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
