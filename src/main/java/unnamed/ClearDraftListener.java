/*
 * "Leave and discard" of the ad maker's exit dialog: the saved draft of this ad (of the cart item
 * being edited, or the new ad's) is deleted, then the ad maker closes.
 */
package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.AdMakerActivity;

public final class ClearDraftListener implements DialogInterface.OnClickListener {
    public final AdMakerActivity activity;
    public final int kind;

    public ClearDraftListener(AdMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String cartItemId = activity.getCartItemId();
        String name = cartItemId == null || cartItemId.isBlank() ? "ad_maker" : "ad_maker_cart_" + cartItemId;
        activity.getSharedPreferences(name, 0).edit().clear().commit();
        activity.finish();
    }
}
