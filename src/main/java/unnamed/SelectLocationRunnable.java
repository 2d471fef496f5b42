/*
 * Posted from the map page's bridge: marks the tapped point on the ceremony map and reports it
 * to the map's pick listener.
 */
package unnamed;

public final class SelectLocationRunnable implements Runnable {
    public final CeremonyMapView view;
    public final double latitude;
    public final double longitude;

    public SelectLocationRunnable(CeremonyMapView view, double latitude, double longitude) {
        this.view = view;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        if (this.view.destroyed) {
            return;
        }
        this.view.setLocation(this.latitude, this.longitude, true);
        if (this.view.pickListener != null) {
            this.view.pickListener.update(this.latitude, this.longitude);
        }
    }
}
