/*
 * Whether a content page load is still wanted (kind 1): the activity lives, no route change has
 * happened since the navigation snapshot the load was started under, and the route it was started
 * for still shows. Answers through invoke / getAsBoolean as a Boolean.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class ContentLoadRequest implements ActionSupplier {
    public final MainActivity activity;
    public final long snapshotId;
    public final AppRoute route;
    public final int kind;

    public ContentLoadRequest(MainActivity activity, long snapshotId, AppRoute route, int kind) {
        this.activity = activity;
        this.snapshotId = snapshotId;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return AppUiHelpers.isCurrentScreen(this.activity, this.snapshotId, this.route);
    }

    public final Object getAsBoolean() {
        return invoke();
    }
}
