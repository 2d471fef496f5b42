/*
 * Ad maker submit: without an image the ad is not sent; with the form filled and an image picked, the
 * final step posts the ad (deceased, category, image) to the server.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;
import unnamed.ReviewHelper;

@RunWith(RobolectricTestRunner.class)
public class AdMakerTest {
    @Test
    public void adIsSubmitted() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdMakerActivity.class).putExtra("ad_type", "print");
            AdMakerActivity activity = Robolectric.buildActivity(AdMakerActivity.class, intent).setup().get();
            Screens.settle(500);
            activity.setFullName("مریم احمدی");
            activity.setFatherName("علی");
            activity.setGenderId(2);
            activity.setMaritalStatusId(1);
            activity.setCategoryId(1);
            activity.setDeathDateApi("2026-12-01");

            ReviewHelper.resetState(activity);
            Screens.settle(1000);
            assertFalse(activity.getSubmitting());
            assertEquals(1, server.rows("ads").size());

            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.jpg");
            // A decodable JPEG: the ad maker checks the picked image's header and re-encodes it.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
            activity.setImageUri(Uri.fromFile(file));
            ReviewHelper.resetState(activity);
            Screens.await("ad stored", () -> server.rows("ads").size() == 2);
            Map<String, Object> ad = server.rows("ads").get(1);
            assertEquals("print", ad.get("ad_type"));
            assertEquals("مریم احمدی", ((Map<?, ?>) ad.get("deceased")).get("full_name"));
            assertEquals("/images/ads/" + ad.get("id") + ".jpg", ad.get("image_url"));
        }
    }
}
