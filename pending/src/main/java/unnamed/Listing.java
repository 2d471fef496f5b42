/*
 * A dialog with a map registered with the main screen (kind 1): closing it dismisses the dialog
 * and releases the map's web view.
 */
package unnamed;

import android.app.Dialog;

public final class Listing implements Runnable {
    public final Dialog dialog;
    public final CeremonyMapView mapView;
    public final int kind;

    public Listing(Dialog dialog, CeremonyMapView mapView, int kind) {
        this.dialog = dialog;
        this.mapView = mapView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        close();
    }

    public final void close() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.mapView.release();
    }
}
