/*
 * Grave photo upload as the grave profile screen sends it (the app's multipart upload with an
 * idempotency key): a file over its size limit or of a bad type is refused before anything is sent
 * (GraveProfileTest sends an accepted one).
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;
import unnamed.ApiError;
import unnamed.AppContainer;
import unnamed.Callback;
import unnamed.IdempotencyKey;
import unnamed.UploadPart;

@RunWith(RobolectricTestRunner.class)
public class GravePhotoUploadTest {
    /**
     * Sends one grave photo through the cache's multipart upload and waits until the callback
     * stores an answer, which is then returned; the tests cast it to ApiError.
     */
    private static Object upload(Uri photo, String mime, long maxBytes, String attempt) {
        AtomicReference<Object> result = new AtomicReference<>();
        AppContainer.get().getCache().postMultipart("/v1/deceased/1/grave/photos", Collections.singletonMap("request_id", "5"),
                Collections.singletonList(new UploadPart("grave_photo", photo, "gravestone.jpg", mime, maxBytes)),
                new IdempotencyKey("deceased-grave-photo:1", attempt), Callback.of(r -> {
                    result.set(r);
                    return null;
                }));
        Screens.await("upload answered", () -> result.get() != null);
        return result.get();
    }

    @Test
    public void badPhotoIsRefusedBeforeSending() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "grave.jpg");
            // 2048 bytes whose first two are the JPEG start marker, so the content itself looks
            // like a JPEG.
            byte[] jpeg = new byte[2048];
            jpeg[0] = (byte) 0xFF;
            jpeg[1] = (byte) 0xD8;
            Files.write(file.toPath(), jpeg);
            Uri photo = Uri.fromFile(file);

            // 2048 bytes over the 1024-byte cap gives FILE_TOO_LARGE.
            assertEquals("FILE_TOO_LARGE", ((ApiError) upload(photo, "image/jpeg", 1024, "a1")).code);
            // Under the 8388608-byte cap the size passes, so the refusal here comes from the
            // malformed type alone.
            assertEquals("INVALID_FILE_TYPE", ((ApiError) upload(photo, "image jpeg", 8388608L, "a2")).code);
            // No stored row shows that neither refused file reached the server.
            assertTrue(server.rows("grave_photos").isEmpty());
        }
    }
}
