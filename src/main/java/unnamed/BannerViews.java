/*
 * The banner maker's views for a banner loaded from the cart, set up from what the cart load set:
 * its ad is fetched and selected (AccountScreenKt.reloadBannerAds), and its category is the one
 * selected when the categories load (the categories answer keeps and selects it; the template list
 * that follows selects its template again, ProvinceUtils.updateRelations). The banner's text inputs
 * are built by its template's load (PreviewLoader.load, which the cart load runs right after this),
 * as for a picked template.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

public final class BannerViews {
    private BannerViews() {
    }

    public static void setup(BannerMakerActivity activity) {
        activity.selectedCategory = activity.currentCategory;
        AccountScreenKt.reloadBannerAds(activity);
        BannerTemplates.loadCategories(activity);
    }
}
