/*
 * Posted after the banner maker's spinners were filled programmatically: kind 0 starts treating
 * selections as the user's edits (dirty tracking), kind 1 continues the flow for its stage
 * (entry dialog or category path). The work is EntryDialogRunnable's, which this hands the run
 * to.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

public final class BannerMakerTask implements Runnable {
    public final BannerMakerActivity activity;
    public final int kind;

    public BannerMakerTask(BannerMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new EntryDialogRunnable(this.activity, this.kind).run();
    }
}
