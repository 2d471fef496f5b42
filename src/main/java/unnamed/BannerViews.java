/*
 * The banner maker's views for a banner loaded from the cart. The banner's text inputs are built by
 * its template's load (PreviewLoader.load, which the cart load runs right after this), as for a
 * picked template, so nothing is left to do here.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

public final class BannerViews {
    private BannerViews() {
    }

    public static void setup(BannerMakerActivity activity) {
    }
}
