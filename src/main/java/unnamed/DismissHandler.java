/*
 * One dismiss listener for three dialogs, picked by kind. The target, first and second are cast by
 * kind, so they must be passed in the order that kind expects or a ClassCastException follows.
 * Kind 0 frees a photo dialog's bitmap; the other kinds take a listing off the activity host and
 * then run an action or release a map view.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.ImageView;

import ir.syromex.app.MainActivity;

public final class DismissHandler implements DialogInterface.OnDismissListener {

    public final int kind;
    public final KeyEvent.Callback target;
    public final Object first;
    public final Object second;

    public DismissHandler(KeyEvent.Callback view, Object digitalObituaryController, Object dialog, int kind) {
        this.kind = kind;
        this.target = view;
        this.first = digitalObituaryController;
        this.second = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                ImageView photoView = (ZoomableImageView) target;
                Bitmap bitmap = (Bitmap) first;
                DigitalObituaryController digitalObituarySection = (DigitalObituaryController) second;
                // The drawable is cleared before recycle so the view never draws a recycled
                // bitmap. Clearing the dialog field lets the controller open a new one.
                photoView.setImageDrawable(null);
                bitmap.recycle();
                digitalObituarySection.dialog = null;
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                Listing listingModel = (Listing) first;
                ButtonHolder distributedListingItem = (ButtonHolder) second;
                ActivityHolder panelHolder = mainActivity.host;
                panelHolder.remove(listingModel);
                ((ActionSupplier) distributedListingItem.value).get();
                return;
            default:
                // Any kind other than 0 or 1 reaches here.
                MainActivity mainActivity2 = (MainActivity) target;
                Listing listing = (Listing) first;
                CeremonyMapView ceremonyMapView = (CeremonyMapView) second;
                ActivityHolder panelHolder2 = mainActivity2.host;
                panelHolder2.remove(listing);
                ceremonyMapView.release();
                return;
        }
    }
}
