/*
 * Runs camera work on a dedicated background HandlerThread and sends user-facing messages through
 * a main-looper handler. startCapture queues a CameraJob on the background handler, and the
 * nullable fields hold the open device, session, reader, surface and output file for that work.
 * release closes those resources and clears the fields, and the three callbacks are kept for
 * reporting success, error and cancellation.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import ir.syromex.app.AnnouncementCameraActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class AnnouncementCamera {
    public final HandlerThread backgroundThread;
    public final Handler backgroundHandler;
    public final Handler mainHandler;
    public final CameraCallback successCallback;
    public final CameraCallback errorCallback;
    public final CameraCallback cancelCallback;
    public final CameraManager cameraManager;
    /**
     * Incremented by startCapture before each job is posted, so the count already includes the job
     * by the time it can run.
     */
    public final AtomicInteger pendingCount;
    /** The same counter and background handler under the names that the camera callbacks use. */
    public final AtomicInteger sessionCounter;
    public final Handler handler;

    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CameraCharacteristics characteristics;
    public ImageReader imageReader;
    public Surface surface;
    public File outputFile;

    public AnnouncementCamera(AnnouncementCameraActivity activity, CameraCallback successCallback, CameraCallback errorCallback, CameraCallback cancelCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.cancelCallback = cancelCallback;
        Object systemService = activity.getSystemService("camera");
        this.cameraManager = (CameraManager) systemService;
        HandlerThread handlerThread = new HandlerThread("announcement-camera");
        handlerThread.start();
        this.backgroundThread = handlerThread;
        this.backgroundHandler = new Handler(handlerThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingCount = new AtomicInteger(0);
        this.sessionCounter = this.pendingCount;
        this.handler = this.backgroundHandler;
    }

    /**
     * Puts the request in automatic control mode and picks continuous-picture focus if supported,
     * else auto focus, else off. Example: available modes {0, 1} give 1; a missing list counts as
     * empty and gives 0.
     */
    public static void setAutoFocusMode(CaptureRequest.Builder builder, CameraCharacteristics cameraCharacteristics) {
        builder.set(CaptureRequest.CONTROL_MODE, 1);
        int[] iArr = (int[]) cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (iArr == null) {
            iArr = new int[0];
        }
        builder.set(CaptureRequest.CONTROL_AF_MODE, ArrayUtil.contains(iArr, 4) ? 4 : ArrayUtil.contains(iArr, 1) ? 1 : 0);
    }

    public static void applyDefaults(CaptureRequest.Builder builder, CameraCharacteristics cameraCharacteristics) {
        setAutoFocusMode(builder, cameraCharacteristics);
    }

    /** A lost or failed device stops the preview; a picture already taken stays. */
    public final void closeCamera() {
        stopPreview();
    }

    public final void reportError(String str, int i) {
        showMessage(str, i);
    }

    public final void startCapture() {
        this.pendingCount.incrementAndGet();
        this.backgroundHandler.post(new CameraJob(this, 1));
    }

    /**
     * Stops the live preview: the repeating request ends and the session, the camera, the image
     * reader and the preview surface are closed, each on its own so one failure does not stop the
     * rest. Unlike release, a picture already taken (outputFile) is kept for the screen to show.
     */
    public final void stopPreview() {
        CameraCaptureSession session = this.captureSession;
        if (session != null) {
            try {
                session.stopRepeating();
            } catch (Throwable ignored) {
            }
            try {
                session.close();
            } catch (Throwable ignored) {
            }
        }
        this.captureSession = null;
        CameraDevice device = this.cameraDevice;
        if (device != null) {
            try {
                device.close();
            } catch (Throwable ignored) {
            }
        }
        this.cameraDevice = null;
        ImageReader reader = this.imageReader;
        if (reader != null) {
            try {
                reader.close();
            } catch (Throwable ignored) {
            }
        }
        this.imageReader = null;
        Surface previewSurface = this.surface;
        if (previewSurface != null) {
            previewSurface.release();
        }
        this.surface = null;
    }

    /**
     * Each close is wrapped separately so one failure does not stop the rest, and every field is
     * nulled, so a second call finds nothing to close.
     */
    public final void release() {
        CameraCaptureSession cameraCaptureSession = this.captureSession;
        if (cameraCaptureSession != null) {
            try {
                cameraCaptureSession.close();
            } catch (Throwable unused2) {
            }
        }
        this.captureSession = null;
        CameraDevice cameraDevice = this.cameraDevice;
        if (cameraDevice != null) {
            try {
                cameraDevice.close();
            } catch (Throwable unused4) {
            }
        }
        this.cameraDevice = null;
        ImageReader imageReader = this.imageReader;
        if (imageReader != null) {
            try {
                imageReader.close();
            } catch (Throwable unused6) {
            }
        }
        this.imageReader = null;
        Surface surface = this.surface;
        if (surface != null) {
            surface.release();
        }
        this.surface = null;
        // Any output file still held is deleted along with the other resources.
        File file = this.outputFile;
        if (file != null) {
            file.delete();
        }
        this.outputFile = null;
    }

    /**
     * Hands the message text and code to the main thread by wrapping them in a CallbackRunnable.
     */
    public final void showMessage(final String str, final int i) {
        this.mainHandler.post(new CallbackRunnable(i, 0, this, str));
    }
}
