/*
 * Draws a banner list again with its current category choice and categories (used when a
 * category tab is picked or the categories arrive after the list).
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.List;

public final class AdBrowseAction implements Supplier, ActionSupplier {
    public final ButtonHolder selectedCategory;
    public final ButtonHolder categories;
    public final MainActivity activity;
    public final String sectionTitle;
    public final String action;
    public final List banners;

    public AdBrowseAction(ButtonHolder selectedCategory, ButtonHolder categories, MainActivity activity, String sectionTitle, String action, List banners) {
        this.selectedCategory = selectedCategory;
        this.categories = categories;
        this.activity = activity;
        this.sectionTitle = sectionTitle;
        this.action = action;
        this.banners = banners;
    }

    @Override
    public final Object invoke() {
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            NavigationHelper.renderBannerList(this.selectedCategory, this.categories, this.activity, this.sectionTitle, this.action, this.banners);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }
}
