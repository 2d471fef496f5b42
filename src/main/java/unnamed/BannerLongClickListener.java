/*
 * Long-click handler for the banner maker. Its $r8$classId decides whether the replace-image
 * dialog is guarded by the activity's busy state.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.BannerMakerActivity;

public final class BannerLongClickListener implements View.OnLongClickListener {
    public final int $r8$classId;
    public final BannerMakerActivity activity;

    public BannerLongClickListener(BannerMakerActivity bannerMakerActivity, int i) {
        this.$r8$classId = i;
        this.activity = bannerMakerActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.$r8$classId;
        BannerMakerActivity bannerMakerActivity = this.activity;
        switch (i) {
            case 0:
                // Returning false leaves the long click unconsumed, so nothing opens while a
                // submit or an image load is in progress.
                if (bannerMakerActivity.isSubmitting() || bannerMakerActivity.isImageLoading()) {
                    return false;
                }
                BannerUiHelpers.showReplaceImageDialog(bannerMakerActivity);
                return true;
            default:
                // Any other id opens the dialog unconditionally.
                BannerUiHelpers.showReplaceImageDialog(bannerMakerActivity);
                return true;
        }
    }
}
