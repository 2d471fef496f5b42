/*
 * Watches one still capture of AnnouncementCamera. The picture itself arrives through the image
 * reader (FrameListener); this callback only handles a failed capture: the claimed output file is
 * released and deleted and an error is reported for the request.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import java.io.File;

public final class CaptureResultCallback extends CameraCaptureSession.CaptureCallback {
    public final AnnouncementCamera owner;
    public final int requestId;

    public CaptureResultCallback(AnnouncementCamera owner, int requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        File file = this.owner.outputFile;
        if (file == null) {
            return;
        }
        this.owner.outputFile = null;
        file.delete();
        this.owner.reportError("\u06af\u0631\u0641\u062a\u0646 \u0639\u06a9\u0633 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                this.requestId);
    }
}
