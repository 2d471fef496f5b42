/*
 * Camera work posted to the background handler: closes the open device and session (kind 1,
 * before the camera is switched or reopened). A job whose generation was superseded while it
 * waited still releases, since a newer open releases again before it starts.
 */
package unnamed;

public final class CameraJob implements Runnable {
    public final AnnouncementCamera camera;
    public final int kind;

    public CameraJob(AnnouncementCamera camera, int kind) {
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.camera.release();
    }
}
