/*
 * Click handler with two modes chosen by constructor. Mode 0 scrolls a horizontal strip by a fixed
 * step. Mode 1 handles one item of a dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import ir.syromex.app.BannerMakerActivity;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final int value;

    public final KeyEvent.Callback target;
    public final BannerMakerActivity activity;

    /**
     * The amount counts 120dp steps, so a negative amount scrolls left.
     */
    public DialogActionClickListener(HorizontalScrollView target, BannerMakerActivity activity, int amount) {
        this.mode = 0;
        this.target = target;
        this.activity = activity;
        this.value = amount;
    }

    public DialogActionClickListener(int itemId, Dialog dialog, BannerMakerActivity activity) {
        this.mode = 1;
        this.value = itemId;
        this.target = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BannerMakerActivity bannerMakerActivity = this.activity;
        KeyEvent.Callback callback = this.target;
        int i = this.value;
        switch (this.mode) {
            case 0:
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) callback;
                // Example: a value of 2 scrolls by 240dp, converted to pixels for this activity
                // before smoothScrollBy.
                horizontalScrollView.smoothScrollBy(CategoryHelpers.dpToPx(bannerMakerActivity, i * 120), 0);
                break;
            default:
                Dialog dialog = (Dialog) callback;
                // Only item 0 does any work; every other item id just shows a fixed toast.
                if (i == 0) {
                    dialog.dismiss();
                    // The stage is set before either dialog opens, so it is already "categories"
                    // whatever the user picks next.
                    bannerMakerActivity.flowStage = "categories";
                    // When the restored ad id does not parse as a positive long, a continue dialog
                    // runs a BannerActionTask; otherwise the category picker opens directly.
                    if (BannerUtils.parsePositiveLong(bannerMakerActivity, bannerMakerActivity.restoredAdId()) == null) {
                        TypefaceCompatBase.showContinueDialog(bannerMakerActivity, new BannerActionTask(bannerMakerActivity, 1));
                    } else {
                        TypefaceCompatBase.showBannerCategoryPicker(bannerMakerActivity);
                    }
                } else {
                    BannerUtils.showToast(bannerMakerActivity, "\u0627\u06cc\u0646 \u0628\u062e\u0634 \u0628\u0647 \u0632\u0648\u062f\u06cc \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0636\u0627\u0641\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f");
                }
                break;
        }
    }
}
