/*
 * The announcement camera (opened by the grave profile's take-photo launcher, no extras) keeps a photo
 * across recreation: restored from its saved state, the photo is shown for review, and once confirmed it
 * is handed back to the caller as a content URI of the app's file provider.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementCameraTest {
    @Test
    public void cameraReturnsTheConfirmedPhoto() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File folder = new File(host.getFilesDir(), "shared/camera");
        folder.mkdirs();
        File photo = new File(folder, "announcement_" + UUID.randomUUID() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Bundle saved = new Bundle();
        saved.putString("photo", photo.getName());
        AnnouncementCameraActivity camera = Robolectric.buildActivity(AnnouncementCameraActivity.class, new Intent()).setup(saved).get();
        Screens.await("photo under review", () -> camera.getScreen().confirmButton.isEnabled() && Screens.text(camera, "تأیید تصویر") != null);
        Screens.click(camera, "تأیید تصویر");
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent data = shadowOf(camera).getResultIntent();
        assertNotNull(data.getData());
        assertEquals(host.getPackageName() + ".fileprovider", data.getData().getAuthority());
        assertTrue(data.getData().getPath().endsWith(photo.getName()));
        assertTrue(photo.isFile());
    }
}
