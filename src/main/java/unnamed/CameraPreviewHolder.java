/*
 * The camera screen's orientation listener as its lazy holder creates it: a
 * DisplayOrientationListener bound to the screen.
 */
package unnamed;

import ir.syromex.app.AnnouncementCameraActivity;

public final class CameraPreviewHolder extends DisplayOrientationListener {
    public CameraPreviewHolder(AnnouncementCameraActivity activity) {
        super(activity);
    }
}
