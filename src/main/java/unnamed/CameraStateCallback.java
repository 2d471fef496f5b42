/*
 * Handles open, disconnect and error events for one camera open attempt, identified by sessionId.
 * Each callback compares that id with the camera's sessionCounter, so events from an attempt
 * replaced by a newer one only close their device and leave shared state alone. On a successful
 * open of the current attempt, the device is stored on AnnouncementCamera and a capture session is
 * started for the preview surface and the image reader. The size, characteristics and outputs are
 * handed on to CameraSessionCallback.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final AnnouncementCamera announcementCamera;
    public final int sessionId;
    public final ImageReader imageReader;
    public final Size previewSize;
    public final CameraCharacteristics characteristics;
    public final ArrayList outputs;

    public CameraStateCallback(AnnouncementCamera announcementCamera, int sessionId, ImageReader imageReader, Size previewSize, CameraCharacteristics characteristics, ArrayList outputs) {
        super();
        this.announcementCamera = announcementCamera;
        this.sessionId = sessionId;
        this.imageReader = imageReader;
        this.previewSize = previewSize;
        this.characteristics = characteristics;
        this.outputs = outputs;
    }

    @Override
    public final void onDisconnected(CameraDevice device) {
        // The device is closed before the session check so a stale device is released too. Only
        // the current session also tears down camera state and shows a message tagged with its id.
        device.close();
        AnnouncementCamera camera = this.announcementCamera;
        int currentSessionId = camera.sessionCounter.get();
        int sessionId = this.sessionId;
        // Only react if this callback still belongs to the active session.
        if (currentSessionId == sessionId) {
            camera.closeCamera();
            camera.showMessage("\u0627\u0631\u062a\u0628\u0627\u0637 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0642\u0637\u0639 \u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    sessionId);
        }
    }

    @Override
    public final void onError(CameraDevice device, int error) {
        device.close();
        AnnouncementCamera camera = this.announcementCamera;
        int currentSessionId = camera.sessionCounter.get();
        int sessionId = this.sessionId;
        if (currentSessionId == sessionId) {
            camera.closeCamera();
            camera.showMessage("\u062f\u0648\u0631\u0628\u06cc\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    sessionId);
        }
    }

    @Override
    public final void onOpened(CameraDevice device) {
        AnnouncementCamera camera = this.announcementCamera;
        int currentSessionId = camera.sessionCounter.get();
        int sessionId = this.sessionId;
        // A newer open attempt has started since this one, so the device is closed instead of
        // being stored.
        if (currentSessionId != sessionId) {
            device.close();
            return;
        }
        camera.cameraDevice = device;
        try {
            Surface previewSurface = camera.surface;
            // Without a preview surface no session can be built. The exception lands in the catch
            // below and becomes a user message.
            if (previewSurface == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // Both surfaces must be listed here for capture requests to target them later, and the
            // session callbacks run on backgroundHandler.
            device.createCaptureSession(ListUtils.listOf(new Surface[]{previewSurface, this.imageReader.getSurface()}),
                    new CameraSessionCallback(this.announcementCamera, this.sessionId, device, previewSize, this.characteristics, outputs), camera.backgroundHandler);
        } catch (Exception e) {
            camera.showMessage("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    sessionId);
        }
    }
}
