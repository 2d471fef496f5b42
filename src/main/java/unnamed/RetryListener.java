/*
 * The action of the help pages' error state (kind 4, after a search text that was too short):
 * back to the FAQ categories, where a new search can be typed.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class RetryListener implements ActionSupplier {
    public final MainActivity activity;
    public final int kind;

    public RetryListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            throw new IllegalStateException("RetryListener kind " + kind);
        }
        ActivityHelper2.loadFaqCategories(activity);
        return kotlin.Unit.INSTANCE;
    }
}
