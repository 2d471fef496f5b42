/*
 * Runs on the camera's background handler when the screen is destroyed: releases the device,
 * session, reader and surface, then lets the background thread finish its queue and stop.
 */
package unnamed;

public final class CameraCloseTask implements Runnable {
    public final AnnouncementCamera camera;
    public final int kind;

    public CameraCloseTask(AnnouncementCamera camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.camera.release();
        this.camera.backgroundThread.quitSafely();
    }
}
