/*
 * Routes every button on the announcement camera screen to one action, chosen by actionId: close,
 * capture, switch camera, retake, confirm, or ask for camera permission. All the state these
 * actions read and change lives on the AnnouncementCameraActivity: cameraOpening, busy, photoFile,
 * capturedBitmap, frontCamera and keepPhoto. The activity owns that state, so one listener class
 * can serve all the buttons. Only the capture action does work off the click thread, by posting a
 * CaptureTask to the camera's background handler.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import ir.syromex.app.AnnouncementCameraActivity;

import java.io.File;
import java.util.UUID;

/**
 * One instance is made per button. Any actionId outside 0 to 4 falls to the default branch, which
 * handles camera permission.
 */
public final class AnnouncementCameraClickListener implements View.OnClickListener {
    public final int actionId;
    public final AnnouncementCameraActivity activity;

    public AnnouncementCameraClickListener(AnnouncementCameraActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                int defaultCode = AnnouncementCameraActivity.DEFAULT_CODE;
                // Closing finishes the activity without setting a result.
                activity.finish();
                return;
            case 1:
                AnnouncementCameraActivity announcementCameraActivity = activity;
                // A capture starts only when the camera is open, no other operation is running and
                // no photo is already held. A second tap during a capture fails this check.
                if (announcementCameraActivity.cameraOpening && !announcementCameraActivity.busy && announcementCameraActivity.photoFile == null) {
                    // busy is set before the task is posted, so a repeated tap is ignored until
                    // the capture clears it.
                    announcementCameraActivity.busy = true;
                    announcementCameraActivity.getScreen().setControlsEnabled(true);
                    AnnouncementCamera announcementCamera = announcementCameraActivity.camera;
                    if (announcementCamera == null) {
                        TypefaceCompatBase.throwNotInitialized("camera");
                        throw null;
                    }
                    // Photos are written to files/shared/camera in app-private storage. mkdirs
                    // does nothing when the folder already exists.
                    File photoFile = new File(announcementCameraActivity.getFilesDir(), "shared/camera");
                    photoFile.mkdirs();
                    // The random UUID in the name gives each capture its own file.
                    File outputFile = new File(photoFile, "announcement_" + UUID.randomUUID() + ".jpg");
                    // The task gets the camera's pending count and the display rotation as they
                    // are at click time.
                    announcementCamera.backgroundHandler.post(new CaptureTask(announcementCamera.pendingCount.get(), announcementCameraActivity.displayRotation, announcementCamera, outputFile));
                }
                return;
            case 2:
                AnnouncementCameraActivity announcementCameraActivity2 = activity;
                // Switching cameras is refused while an operation is running or before the camera
                // is open.
                if (announcementCameraActivity2.busy || !announcementCameraActivity2.cameraOpening) {
                    return;
                }
                announcementCameraActivity2.frontCamera = !announcementCameraActivity2.frontCamera;
                AnnouncementCamera announcementCamera2 = announcementCameraActivity2.camera;
                if (announcementCamera2 != null) {
                    announcementCamera2.startCapture();
                    // Both opening flags are cleared before startPreview, after frontCamera has
                    // already been flipped.
                    announcementCameraActivity2.cameraStarting = false;
                    announcementCameraActivity2.cameraOpening = false;
                    announcementCameraActivity2.startPreview();
                    return;
                }
                TypefaceCompatBase.throwNotInitialized("camera");
                throw null;
            case 3:
                AnnouncementCameraActivity announcementCameraActivity3 = activity;
                // Retake is ignored while an operation is running.
                if (!announcementCameraActivity3.busy) {
                    announcementCameraActivity3.getScreen().capturedImage.setImageDrawable(null);
                    Bitmap bitmap = announcementCameraActivity3.capturedBitmap;
                    if (bitmap != null) {
                        // The ImageView was cleared first, so it no longer draws the bitmap when
                        // recycle frees its pixels.
                        bitmap.recycle();
                    }
                    announcementCameraActivity3.capturedBitmap = null;
                    File file = announcementCameraActivity3.photoFile;
                    if (file != null) {
                        // The rejected photo file is deleted. photoFile is then nulled, which lets
                        // the capture branch run again.
                        file.delete();
                    }
                    announcementCameraActivity3.photoFile = null;
                    announcementCameraActivity3.cameraStarting = false;
                    announcementCameraActivity3.cameraOpening = false;
                    CameraOverlayBuilder screen = announcementCameraActivity3.getScreen();
                    // 0 is View.VISIBLE.
                    screen.confirmButton.setVisibility(0);
                    screen.retryButton.setVisibility(0);
                    announcementCameraActivity3.getScreen().showPreview();
                    announcementCameraActivity3.startPreview();
                    return;
                }
                return;
            case 4:
                AnnouncementCameraActivity announcementCameraActivity4 = activity;
                File file2 = announcementCameraActivity4.photoFile;
                // Confirm needs both a captured file and an enabled confirm button.
                if (file2 != null && announcementCameraActivity4.getScreen().confirmButton.isEnabled()) {
                    announcementCameraActivity4.keepPhoto = true;
                    Intent intent = new Intent();
                    // The file is handed over as a content URI under the "<package>.fileprovider"
                    // authority, not as a raw file path.
                    Uri uriFor = FileProvider.getUriForFile(announcementCameraActivity4, announcementCameraActivity4.getPackageName() + ".fileprovider", file2);
                    uriFor.getClass();
                    // -1 is RESULT_OK. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the
                    // caller read the returned URI.
                    announcementCameraActivity4.setResult(-1, intent.setData(uriFor).addFlags(1));
                    announcementCameraActivity4.finish();
                    return;
                }
                return;
            default:
                AnnouncementCameraActivity announcementCameraActivity5 = activity;
                // Once permission has been asked for and the system no longer offers a rationale,
                // a new request shows no dialog. In that case the user is sent to the app's
                // settings page instead.
                if (announcementCameraActivity5.requestedPermission && !announcementCameraActivity5.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    announcementCameraActivity5.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + announcementCameraActivity5.getPackageName())));
                    return;
                }
                // Otherwise the runtime CAMERA permission request is launched.
                announcementCameraActivity5.cameraPermissionLauncher.launch("android.permission.CAMERA");
                return;
        }
    }
}
