/*
 * Handles the capture session of one camera open attempt (sessionId). Once configured for the
 * current attempt, the session is stored on AnnouncementCamera and a repeating preview request is
 * sent to the preview surface with automatic focus; the screen is then told that the preview runs.
 * A session of a superseded attempt is closed at once, and a failed configuration is reported.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;
import android.view.Surface;

import java.util.ArrayList;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final AnnouncementCamera camera;
    public final int sessionId;
    public final CameraDevice device;
    public final Size previewSize;
    public final CameraCharacteristics characteristics;
    public final ArrayList outputs;

    public CameraSessionCallback(AnnouncementCamera camera, int sessionId, CameraDevice device, Size previewSize, CameraCharacteristics characteristics, ArrayList outputs) {
        this.camera = camera;
        this.sessionId = sessionId;
        this.device = device;
        this.previewSize = previewSize;
        this.characteristics = characteristics;
        this.outputs = outputs;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        AnnouncementCamera camera = this.camera;
        if (camera.sessionCounter.get() != this.sessionId) {
            session.close();
            return;
        }
        camera.captureSession = session;
        try {
            Surface previewSurface = camera.surface;
            if (previewSurface == null) {
                throw new IllegalStateException("Required value was null.");
            }
            CaptureRequest.Builder builder = this.device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(previewSurface);
            AnnouncementCamera.applyDefaults(builder, this.characteristics);
            session.setRepeatingRequest(builder.build(), null, camera.handler);
            camera.mainHandler.post(new CallbackRunnable(this.sessionId, 2, camera, null));
        } catch (Exception e) {
            camera.reportError("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    this.sessionId);
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        session.close();
        AnnouncementCamera camera = this.camera;
        if (camera.sessionCounter.get() == this.sessionId) {
            camera.closeCamera();
            camera.reportError("\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    this.sessionId);
        }
    }
}
