/*
 * Reports from the announcement camera to its screen, one instance per kind: kind 0 receives the
 * saved photo File and opens it for review, kind 1 receives an error message and shows it, kind 2
 * is told the preview is running and enables the capture controls. Each report is dropped once
 * the activity is finishing or destroyed.
 */
package unnamed;

import ir.syromex.app.AnnouncementCameraActivity;

import java.io.File;

public final class CameraCallback implements Callback {
    public final AnnouncementCameraActivity activity;
    public final int kind;

    public CameraCallback(AnnouncementCameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AnnouncementCameraActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                // The photo is written: the capture is over and the file goes to review.
                activity.busy = false;
                activity.getScreen().setControlsEnabled(false);
                activity.showPhoto((File) value);
                break;
            case 1:
                // A failed open or capture: the flags are reset so the next resume can retry.
                activity.busy = false;
                activity.cameraStarting = false;
                activity.cameraOpening = false;
                activity.pendingRequest = null;
                activity.getScreen().setControlsEnabled(false);
                activity.getScreen().showError(String.valueOf(value), false);
                break;
            default:
                // The session is configured and frames flow: the camera counts as open.
                activity.cameraStarting = false;
                activity.cameraOpening = true;
                activity.getScreen().setControlsEnabled(false);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
