/*
 * Follows the device orientation while the camera screen is resumed and keeps the screen's
 * displayRotation (a Surface.ROTATION_* value) in step, so captured photos are rotated to match.
 */
package unnamed;

import android.view.OrientationEventListener;
import android.view.Surface;

import ir.syromex.app.AnnouncementCameraActivity;

public class DisplayOrientationListener extends OrientationEventListener {
    public final AnnouncementCameraActivity activity;

    public DisplayOrientationListener(AnnouncementCameraActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        // Degrees are rounded to the nearest quarter turn; the device turned clockwise by 90
        // degrees shows its content rotated by 270.
        int quarter = ((degrees + 45) / 90) % 4;
        int rotation;
        switch (quarter) {
            case 1:
                rotation = Surface.ROTATION_270;
                break;
            case 2:
                rotation = Surface.ROTATION_180;
                break;
            case 3:
                rotation = Surface.ROTATION_90;
                break;
            default:
                rotation = Surface.ROTATION_0;
                break;
        }
        this.activity.displayRotation = rotation;
    }
}
