/*
 * Logo editing actions of the banner maker's image dialog: move up (3) or down (4), apply the
 * geometry after a drag (5), larger (6), smaller (7), rotate (8), right (9) and left (10). These
 * are BannerActionTask's kinds, which this hands each call to.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

public final class BannerEditAction implements ActionSupplier {
    public final BannerMakerActivity activity;
    public final int kind;

    public BannerEditAction(BannerMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Object invoke() {
        return new BannerActionTask(this.activity, this.kind).invoke();
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }
}
