/*
 * Completion of an overlay dismissal: hides the overlay of the activity, then runs the follow-up
 * action if there is one. A menu-only activity finishes (when closeWhenMenuOnly is set) only when
 * the menu closes with no action: a row's action (a route, the logout) runs on it.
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
        AppHelpers2.hideOverlay(activity, closeWhenMenuOnly && runAfter == null);
        if (runAfter != null) {
            runAfter.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
