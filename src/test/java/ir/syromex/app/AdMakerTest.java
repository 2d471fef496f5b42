/*
 * Ad maker submit: the deceased's names typed, the ceremony (category, date, times, city and a listed
 * mosque) chosen on the ceremony step; without an image the ad is not sent, with an image picked the
 * final step posts the ad (deceased, category, ceremony, image) to the server and puts it in the cart.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AdMakerTest {
    @Test
    public void adIsSubmitted() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdMakerActivity.class).putExtra("ad_type", "print");
            AdMakerActivity activity = Robolectric.buildActivity(AdMakerActivity.class, intent).setup().get();
            Screens.field(activity, "نام متوفی").setText("مریم احمدی");
            Screens.field(activity, "نام پدر متوفی").setText("علی");
            Screens.click(activity, "مرحله بعد");
            ceremonyStep(activity);
            Screens.click(activity, "ثبت و رفتن به سبد");
            Screens.settle(500);
            assertEquals(1, server.rows("ads").size());

            pickImage(activity);
            Screens.click(activity, "ثبت و رفتن به سبد");
            Screens.await("ad stored", () -> server.rows("ads").size() == 2);
            Map<String, Object> ad = server.rows("ads").get(1);
            assertEquals("print", ad.get("ad_type"));
            assertEquals("مریم احمدی", ((Map<?, ?>) ad.get("deceased")).get("full_name"));
            assertEquals(1L, ((Number) ad.get("category_id")).longValue());
            Map<?, ?> ceremony = (Map<?, ?>) ((List<?>) ad.get("ceremonies")).get(0);
            assertEquals(1L, ((Number) ceremony.get("mosque_id")).longValue());
            assertEquals("16:00", ceremony.get("start_time"));
            assertEquals("/images/ads/" + ad.get("id") + ".jpg", ad.get("image_url"));
            // The created ad goes into the cart, and the ad maker closes.
            Screens.await("ad in the cart", activity::isFinishing);
            assertEquals(((Number) ad.get("id")).longValue(), ((Number) server.rows("cart_items").get(0).get("product_record_id")).longValue());
        }
    }

    @Test
    public void renewalSubmitsForTheSameDeceased() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdMakerActivity.class).putExtra("ad_type", "print").putExtra("source_ad_id", "1");
            AdMakerActivity activity = Robolectric.buildActivity(AdMakerActivity.class, intent).setup().get();
            // The source ad's deceased is loaded from the server; the ad maker opens at the ceremony step.
            Screens.await("deceased loaded", () -> "حسن رضایی".equals(activity.getFullName()) && activity.getStep() == 1);
            ceremonyStep(activity);
            pickImage(activity);
            Screens.click(activity, "ثبت و رفتن به سبد");
            Screens.await("ad stored", () -> server.rows("ads").size() == 2);
            assertEquals(1L, ((Number) server.rows("ads").get(1).get("deceased_id")).longValue());
        }
    }

    /** The ceremony step: category, date, start and end time, men only, the first city and its first mosque; then on. */
    private static void ceremonyStep(AdMakerActivity activity) {
        Screens.await("categories", () -> Screens.shown(activity, Spinner.class).get(0).getCount() > 1);
        Screens.shown(activity, Spinner.class).get(0).setSelection(1);
        Screens.settle(200);
        Screens.click(activity, "انتخاب تاریخ");
        confirm();
        Screens.click(activity, "انتخاب ساعت");
        confirm();
        Screens.click(activity, "انتخاب ساعت");
        confirm();
        Screens.click(activity, "فقط آقایان");
        Screens.shown(activity, Spinner.class).get(1).setSelection(1);
        Screens.settle(200);
        Screens.click(activity, "انتخاب مسجد یا محل برگزاری");
        Dialog loading = ShadowDialog.getLatestDialog();
        Screens.await("places", () -> ShadowDialog.getLatestDialog() != loading);
        ListView places = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        places.performItemClick(places.getChildAt(0), 0, 0);
        Screens.settle(200);
        Screens.click(activity, "مرحله بعد");
    }

    /** Picks a decodable JPEG as the ad image (the ad maker checks the picked image's header and re-encodes it). */
    private static void pickImage(AdMakerActivity activity) throws java.io.IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        Screens.click(activity, "انتخاب تصویر");
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Confirms the picker dialog on top (date or time) and lets the form redraw. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(200);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
