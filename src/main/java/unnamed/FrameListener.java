/*
 * Receives the still JPEG images of AnnouncementCamera's image reader. An image that arrives while
 * a capture has claimed an output file is written to that file, the claim is released and the file
 * is handed to the screen for review; an image with no capture waiting is dropped. A failed write
 * deletes the file and reports an error for the request.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public final class FrameListener implements ImageReader.OnImageAvailableListener {
    public final AnnouncementCamera camera;
    public final int requestId;

    public FrameListener(AnnouncementCamera camera, int requestId) {
        this.camera = camera;
        this.requestId = requestId;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        AnnouncementCamera camera = this.camera;
        Image image;
        try {
            image = reader.acquireNextImage();
        } catch (Exception e) {
            return;
        }
        if (image == null) {
            return;
        }
        File file = camera.outputFile;
        try {
            if (file == null) {
                return;
            }
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            camera.outputFile = null;
            camera.mainHandler.post(new CallbackRunnable(this.requestId, 1, camera, file));
        } catch (Exception e) {
            camera.outputFile = null;
            file.delete();
            camera.reportError("\u06af\u0631\u0641\u062a\u0646 \u0639\u06a9\u0633 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                    this.requestId);
        } finally {
            image.close();
        }
    }
}
