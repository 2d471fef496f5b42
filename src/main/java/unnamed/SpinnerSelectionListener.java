/*
 * One listener class serves three spinners of BannerMakerActivity and picks its handler by
 * selectorIndex: 0 for ads, 1 for categories, anything else for relations. Each handler reads the
 * selected CategoryItem from its own spinner and compares it with the value the activity last
 * stored. Where the change is real, it marks the cart dirty as needed and writes the new value
 * into the activity and its cart arguments. Index 3 serves a template's combo-box text field: the
 * chosen option (the placeholder at 0 meaning none) becomes the text under its key.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import ir.syromex.app.BannerMakerActivity;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BannerMakerActivity activity;
    public final int selectorIndex;
    public final java.util.List options;
    public final String key;

    public SpinnerSelectionListener(java.util.List options, BannerMakerActivity activity, String key) {
        this.selectorIndex = 3;
        this.activity = activity;
        this.options = options;
        this.key = key;
    }

    public SpinnerSelectionListener(BannerMakerActivity activity, int selectorIndex) {
        BannerMakerActivity activity2 = activity;
        this.selectorIndex = selectorIndex;
        this.activity = activity2;
        this.options = null;
        this.key = null;
    }

    /**
     * An ad counts only when its id parses as a positive long; otherwise selectedAd becomes null
     * and nothing is stored, but the summary text and enabled states are still refreshed.
     */
    private final void onAdSelected(AdapterView<?> adapterView) {
        Object item = this.activity.adSpinner().getSelectedItem();
        CategoryItem categoryItem = item instanceof CategoryItem ? (CategoryItem)item : null;
        boolean hasAdId = categoryItem != null && BannerUtils.parsePositiveLong(this.activity, BannerUtils.getAdId(this.activity, categoryItem)) != null;
        CategoryItem ad = hasAdId ? categoryItem : null;
        this.activity.selectedAd = ad;
        if (ad != null) {
            String adIdString = BannerUtils.getAdId(this.activity,ad);
            // The dirty mark is decided before restoredAdId is overwritten, because the comparison
            // needs the previous id.
            if (this.activity.dirty && !CommonHelpers.equalsNullSafe(adIdString,this.activity.restoredAdId()) ) {
                CeremonyHelper.markCartDirty(this.activity, "target_ad");
            }
            this.activity.setRestoredAdId(BannerUtils.getAdId(this.activity,ad));
            this.activity.cartArgs().putString("ad_id",this.activity.restoredAdId());
        }
        BannerEditor.updateSummaryText(this.activity);
        AdMakerHelpers.updateEnabledStates(this.activity);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The AdapterView argument is never consulted; each handler reads its own spinner from the
        // activity.
        switch (this.selectorIndex) {
            case 0: {
                this.onAdSelected(adapterView);
                return;
            }
            case 1: {
                this.onCategorySelected(adapterView);
                return;
            }
            case 3: {
                String text = i > 0 && i < this.options.size() ? String.valueOf(this.options.get(i)) : "";
                this.activity.texts.put(this.key, text);
                this.activity.canvas().putText(this.key, text);
                AdHelper.updateEnabledStates(this.activity);
                return;
            }
            default: {
                this.onRelationSelected(adapterView);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    private final void onCategorySelected(AdapterView<?> adapterView) {
        Object item = this.activity.categorySpinner().getSelectedItem();
        CategoryItem categoryItem = item instanceof CategoryItem ? (CategoryItem)item : null;
        int n = categoryItem != null ? categoryItem.id : 0;
        // An id of 0, or a selected item that is not a CategoryItem, is ignored entirely.
        if (n > 0) {
            if (this.activity.paused && n != this.activity.restoredCategoryId()) {
                CeremonyHelper.markCartDirty(this.activity, "template");
            }
            // Moving from one valid category to another clears the relation to 0; both checks
            // above read the old restoredCategoryId, so they must run before the new value is
            // stored.
            if (this.activity.restoredCategoryId() > 0 && this.activity.restoredCategoryId() != n) {
                this.activity.setRelationId(0);
                this.activity.cartArgs().putInt("relation_id",0);
            }
            this.activity.restoredCategoryIdDelegate.setValue(BannerMakerActivity.delegatedProperties[2],n);
            this.activity.cartArgs().putInt("category_id",n);
            BannerTemplates.resetTemplates(this.activity, n);
        }
    }

    /**
     * A non-CategoryItem counts as relation 0, and the template list is rebuilt only when the id
     * actually changes.
     */
    private final void onRelationSelected(AdapterView<?> adapterView) {
        Object item = this.activity.relationSpinner().getSelectedItem();
        CategoryItem categoryItem = item instanceof CategoryItem ? (CategoryItem)item : null;
        int n = categoryItem != null ? categoryItem.id : 0;
        if (n != this.activity.relationId()) {
            this.activity.setRelationId(n);
            this.activity.cartArgs().putInt("relation_id",n);
            ProvinceUtils.buildTemplateList(this.activity);
        }
    }
}
