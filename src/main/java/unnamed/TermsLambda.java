/*
 * Lazy values of the terms screen, by kind: 0 the rules API over a client bound to the screen's
 * jobs, 1 the cached-rules store, and 2 to 4 the view model's TermsState holder that the
 * request-generation, body-generation and selected-rule fields read and write.
 */
package unnamed;

import ir.syromex.app.TermsActivity;

public final class TermsLambda implements Supplier, ActionSupplier {
    public final TermsActivity activity;
    public final int kind;

    public TermsLambda(TermsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TermsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return new RulesApi(CeremonyHelper.getAppContainer().create(activity.disposables), activity.getSharedPreferences("syromex_content_cache", 0));
            case 1:
                return activity.getSharedPreferences("syromex_content_cache", 0);
            default:
                return ((TermsViewModel) activity.viewModelDelegate.getValue()).state;
        }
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
