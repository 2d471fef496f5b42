/*
 * Listens to the camera preview's SurfaceTexture: once it is available (or resized) the preview
 * is started, and when it is destroyed the camera is released so nothing draws into it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import ir.syromex.app.AnnouncementCameraActivity;

public final class CameraSurfaceListener implements TextureView.SurfaceTextureListener {
    public final AnnouncementCameraActivity activity;

    public CameraSurfaceListener(AnnouncementCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.activity.startPreview();
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // startPreview returns at once while a preview is running, so this only starts one that
        // was waiting for a usable surface.
        this.activity.startPreview();
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        AnnouncementCameraActivity activity = this.activity;
        activity.cameraStarting = false;
        activity.cameraOpening = false;
        AnnouncementCamera camera = activity.camera;
        if (camera != null) {
            camera.pendingCount.incrementAndGet();
            camera.backgroundHandler.post(new CameraJob(camera, 1));
        }
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // A new preview frame means the camera is delivering: the capture button may be used.
        AnnouncementCameraActivity activity = this.activity;
        if (activity.cameraStarting && !activity.cameraOpening) {
            activity.cameraStarting = false;
            activity.cameraOpening = true;
        }
    }
}
