/*
 * Completion of an overlay dismissal: hides the overlay of the activity (finishing a menu-only
 * activity when closeWhenMenuOnly is set), then runs the follow-up action if there is one.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import kotlin.jvm.functions.Function0;

public final class Custom3 implements Function0<Object> {
    public final MainActivity activity;
    public final boolean closeWhenMenuOnly;
    public final Function0 runAfter;

    public Custom3(MainActivity activity, boolean closeWhenMenuOnly, Function0 runAfter) {
        this.activity = activity;
        this.closeWhenMenuOnly = closeWhenMenuOnly;
        this.runAfter = runAfter;
    }

    @Override
    public Object invoke() {
        AppHelpers2.hideOverlay(activity, closeWhenMenuOnly);
        if (runAfter != null) {
            runAfter.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
