/*
 * Supplies one of three values from ProfileCompletionActivity, picked by the kind given at
 * construction. Kind 0 calls createFactory, kind 1 returns the store, and any other value returns
 * the extras. Each get call reads the activity again, so nothing is cached here.
 */
package unnamed;

import ir.syromex.app.ProfileCompletionActivity;

public final class ProfileValueSupplier implements ActionSupplier {
    public final int kind;
    public final ProfileCompletionActivity activity;

    public ProfileValueSupplier(ProfileCompletionActivity profileCompletionActivity, int kind) {
        this.kind = kind;
        this.activity = profileCompletionActivity;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.activity.createFactory();
            case 1:
                return this.activity.getStore();
            default:
                return this.activity.getExtras();
        }
    }
}
