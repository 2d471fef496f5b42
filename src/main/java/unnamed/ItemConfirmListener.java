package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.MainActivity;

import java.util.List;

/**
 * Dialog click listener that captures a place id, an item list, a quote callback and a title at
 * construction. On a click it passes them, together with the MainActivity, to
 * AppUiHelpers.submitCheckout.
 */
public final class ItemConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final long placeId;
    public final List items;
    public final CheckoutQuote callback;
    public final String title;

    public ItemConfirmListener(MainActivity activity, long placeId, List items, CheckoutQuote callback, String title) {
        this.activity = activity;
        this.placeId = placeId;
        this.items = items;
        this.callback = callback;
        this.title = title;

    }

    /**
     * Both arguments are ignored, so every button bound to this listener submits the same
     * checkout.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        CheckoutQuote callback = this.callback;
        String title = this.title;
        AppUiHelpers.submitCheckout(activity,
                placeId, items, callback, title);
    }

}
