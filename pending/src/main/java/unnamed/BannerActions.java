/*
 * Back navigation of the banner maker: a preview not opened for editing returns to the editor,
 * otherwise the screen closes (BannerActionTask's back case, which this hands the action to).
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

public final class BannerActions {
    private BannerActions() {
    }

    public static void onBackPressed(BannerMakerActivity activity) {
        new BannerActionTask(activity, 2).invoke();
    }
}
