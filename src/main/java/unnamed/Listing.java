/*
 * A dialog registered with the main screen, closed by back or when the screen goes: kind 0 (the
 * memory viewer) dismisses the dialog, whose dismiss listener then frees its media through the
 * holder's action; kind 1 (a dialog with a map) dismisses the dialog and releases the map's web
 * view.
 */
package unnamed;

import android.app.Dialog;

public final class Listing implements Runnable {
    public final Dialog dialog;
    public final CeremonyMapView mapView;
    /** Kind 0: the holder of the viewer's release action (a ButtonHolder). */
    public final ButtonHolder mediaHolder;
    public final int kind;

    public Listing(Dialog dialog, CeremonyMapView mapView, int kind) {
        this.dialog = dialog;
        this.mapView = mapView;
        this.mediaHolder = null;
        this.kind = kind;
    }

    public Listing(Dialog dialog, ButtonHolder mediaHolder, int kind) {
        this.dialog = dialog;
        this.mapView = null;
        this.mediaHolder = mediaHolder;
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
        if (this.mapView != null) {
            this.mapView.release();
        }
    }
}
