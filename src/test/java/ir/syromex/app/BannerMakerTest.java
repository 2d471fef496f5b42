/*
 * Banner maker: the ad is searched for by name and picked, a category and its template are chosen (the priced
 * anniversary frame shows its price and, once drawn, its preview; a long press on its preview removes its photo), the texts on the template are typed and a recipient number entered (a wrong number is
 * refused before the preview); confirming the final preview sends the banner (back is ignored while it is sent), which the server
 * stand-in stores for that ad with the typed texts and keeps in the cart at the frame's price. Opened from the cart for
 * that line, the banner shows its ad, category and template, its recipients and the logo sent with it, drawn on its template;
 * changing its donor's name and recipient enables «پیش‌نمایش و ثبت», whose final preview updates the cart line with its ad and category.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.Api;
import server.Json;
import server.TestServer;
import unnamed.AppContainer;
import unnamed.Callback;
import unnamed.IdempotencyKey;
import unnamed.UploadPart;

@RunWith(RobolectricTestRunner.class)
public class BannerMakerTest {
    private static TextView textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bannerIsSent() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            // The manifest's FileProvider (Robolectric does not start it by itself): the rendered banner is shared through it.
            Robolectric.setupContentProvider(androidx.core.content.FileProvider.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerMakerActivity.class);
            BannerMakerActivity activity = Robolectric.buildActivity(BannerMakerActivity.class, intent).setup().get();
            Screens.await("categories loaded", () -> !activity.categories.isEmpty());
            // The ad is searched for by the deceased's name and picked from the ads found.
            Screens.field(activity, "نام متوفی یا عنوان مراسم").setText("حسن");
            Screens.click(activity, "جستجو");
            Screens.await("found ads listed", () -> activity.adSpinner.getCount() == 2);
            activity.adSpinner.setSelection(1);
            String held = unnamed.DateFormatter.format(java.time.LocalDate.now(Api.ZONE).toString()); // the seed's ad is held today
            Screens.await("ad chosen, named with its Jalali date", () -> activity.selectedAd != null && Screens.text(activity, "حسن رضایی — " + held) != null);
            // The condolence category's templates, from the category and template picker.
            Screens.click(activity, "انتخاب دسته و قالب");
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Screens.await("templates shown", () -> activity.getTemplateStrip().getChildCount() > 0
                    && "قاب ساده".contentEquals(String.valueOf(activity.getTemplateStrip().getChildAt(0).getContentDescription())));

            // Then the anniversary category, picked in the screen's category list: its frame is priced, and its price shows once it is chosen.
            activity.categorySpinner.setSelection(1);
            Screens.await("priced template listed", () -> activity.getTemplateStrip().getChildCount() > 0
                    && "قاب سالگرد".contentEquals(String.valueOf(activity.getTemplateStrip().getChildAt(0).getContentDescription())));
            // The category's spinner selection may list the templates once more: tap the strip as it then stands.
            Screens.settle(500);
            activity.getTemplateStrip().getChildAt(0).performClick();
            Screens.await("price shown", () -> Screens.shows(activity, "هزینه این قالب: ۲۰٬۰۰۰ ریال"));
            Screens.await("template texts shown", () -> Screens.field(activity, "اینجا بنویسید…") != null);
            // Once the template is drawn its preview shows: the loading block over it goes.
            Screens.await("preview shown", () -> activity.canvas.getHasTemplate()
                    && activity.getCanvasHost().findViewWithTag("banner-preview-skeleton") == null);
            // A long press on the preview offers the frame's photo: choose, adjust or remove it; removed, it is sent so.
            assertTrue(activity.canvas.performLongClick());
            org.robolectric.shadows.ShadowAlertDialog photo = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("انتخاب تصویر|تنظیم تصویر|حذف تصویر", String.join("|", java.util.Arrays.stream(photo.getItems()).map(String::valueOf).toArray(String[]::new)));
            photo.clickOnItem(2);

            ((TextView) activity.textInputs.get("banner_template_txt1")).setText("جناب آقای حسین رضایی");
            ((TextView) activity.textInputs.get("banner_template_txt3")).setText("خانواده کریمی");
            // With the template drawn and its texts typed, the user can go on: «پیش‌نمایش و ثبت» is enabled.
            assertTrue(activity.submitButton.isEnabled());
            // A number that is not a mobile number is refused before any preview.
            Screens.field(activity, "شماره موبایل گیرنده ۱").setText("0912123");
            Dialog before = ShadowDialog.getLatestDialog();
            // Taps within 600 ms of the last one are ignored (the test clock barely moves): a user's pause.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "پیش‌نمایش و ثبت");
            assertEquals("حداکثر پنج شماره موبایل معتبر وارد کنید.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowDialog.getLatestDialog() == before);

            Screens.field(activity, "شماره موبایل گیرنده ۱").setText("09121234567");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "پیش‌نمایش و ثبت");
            Dialog preview = ShadowDialog.getLatestDialog();
            TextView confirm = textIn(preview.getWindow().getDecorView(), "تایید و ادامه  ‹");
            assertTrue("final preview shown", preview.isShowing() && confirm != null);
            assertTrue(textIn(preview.getWindow().getDecorView(), "•  خانواده کریمی") != null);
            confirm.performClick();
            // Back while the banner is being sent is ignored: the screen stays until it is saved.
            activity.onBackPressed();
            assertTrue(!activity.isFinishing());

            int listed = 3; // the seed's listed banners
            Screens.await("banner stored", () -> server.rows("banners").size() == listed + 1);
            Map<String, Object> banner = server.rows("banners").get(listed);
            assertEquals("1", String.valueOf(banner.get("ad_id")));
            assertEquals("8", String.valueOf(banner.get("template_id")));
            assertEquals("/images/banners/" + banner.get("id") + ".png", banner.get("image_url"));
            assertTrue(String.valueOf(banner.get("design")).contains("content=خانواده کریمی"));
            assertTrue(String.valueOf(banner.get("design")).contains("removed=true"));
            assertEquals("[09121234567]", String.valueOf(banner.get("recipients")));
            Screens.await("screen closed", activity::isFinishing);
            assertEquals(20000L, ((Number) server.rows("cart_items").get(0).get("amount")).longValue());
        }
    }

    @Test
    public void cartBannerRecipientsAreChanged() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            Robolectric.setupContentProvider(androidx.core.content.FileProvider.class);
            // A banner donated earlier waits in the cart (sent as the maker sends it).
            File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "banner.webp");
            Files.write(image.toPath(), new byte[]{'R', 'I', 'F', 'F', 0, 0, 0, 0, 'W', 'E', 'B', 'P'});
            JSONObject design = new JSONObject(String.valueOf(new JSONObject(Json.write(server.rows("banner_templates").get(0))).get("design")));
            design.getJSONObject("texts").getJSONObject("banner_template_txt3").put("content", "خانواده کریمی");
            JSONObject payload = new JSONObject().put("type", "banner").put("template_id", 7).put("category_id", 7).put("ad_id", "1")
                    .put("design", design).put("recipients", new JSONArray().put("09121234567"));
            AtomicReference<Object> sent = new AtomicReference<>();
            // With a photo picked for the template's logo, sent beside the banner.
            File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "banner-photo.webp");
            byte[] logoBytes = {'R', 'I', 'F', 'F', 1, 0, 0, 0, 'W', 'E', 'B', 'P'};
            Files.write(logo.toPath(), logoBytes);
            AppContainer.get().getCache().postMultipart("/v1/banners/donate", Collections.singletonMap("payload", payload.toString()),
                    java.util.List.of(new UploadPart("image", Uri.fromFile(image), "banner.webp", "image/webp", 5242880L),
                            new UploadPart("logo_image", Uri.fromFile(logo), "banner-photo.webp", "image/webp", 5242880L)),
                    new IdempotencyKey("banner-donate", payload.toString()), Callback.of(r -> {
                        sent.set(r);
                        return null;
                    }));
            Screens.await("banner in the cart", () -> sent.get() != null);
            String cartItemId = String.valueOf(server.rows("cart_items").get(0).get("id"));

            // Opened from the cart as the cart opens it: the banner's texts and recipient are shown.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerMakerActivity.class).putExtra("cart_item_id", cartItemId);
            BannerMakerActivity activity = Robolectric.buildActivity(BannerMakerActivity.class, intent).setup().get();
            Screens.await("banner loaded", () -> activity.cartLoaded && Screens.field(activity, "شماره موبایل گیرنده ۱") != null
                    && "09121234567".contentEquals(Screens.field(activity, "شماره موبایل گیرنده ۱").getText()));
            assertEquals("خانواده کریمی", String.valueOf(activity.texts.get("banner_template_txt3")));
            // The logo came back with the banner's design, served where it names it.
            String logoUrl = activity.design.optString("logo_source_url");
            try (java.io.InputStream served = new java.net.URL(System.getProperty("syromex.server") + logoUrl).openStream()) {
                assertTrue(logoUrl, java.util.Arrays.equals(logoBytes, served.readAllBytes()));
            }

            // Its ad is selected, its category and template shown, and its template drawn as a picked one is: the preview shows, with no loading block over it.
            Screens.await("preview shown", () -> activity.selectedAd != null && activity.getTemplateStrip().getChildCount() > 0
                    && "قاب ساده".contentEquals(String.valueOf(activity.getTemplateStrip().getChildAt(0).getContentDescription()))
                    && activity.canvas.getHasTemplate() && activity.getCanvasHost().findViewWithTag("banner-preview-skeleton") == null);
            assertEquals("تسلیت", String.valueOf(activity.categorySpinner.getSelectedItem()));

            // Its donor's name and its recipient change: that lets the user send it again, through the final preview.
            ((TextView) activity.textInputs.get("banner_template_txt3")).setText("خانواده کریمی و نوری");
            Screens.field(activity, "شماره موبایل گیرنده ۱").setText("09351234567");
            assertTrue(activity.submitButton.isEnabled());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "پیش‌نمایش و ثبت");
            Dialog preview = ShadowDialog.getLatestDialog();
            TextView confirm = textIn(preview.getWindow().getDecorView(), "تایید و ادامه  ‹");
            assertTrue("final preview shown", preview.isShowing() && confirm != null);
            confirm.performClick();

            // The update is sent with the banner's ad and category.
            Screens.await("cart banner updated", () -> "2".equals(String.valueOf(server.rows("cart_items").get(0).get("revision"))));
            JSONObject stored = new JSONObject(String.valueOf(server.rows("cart_items").get(0).get("payload")));
            assertEquals("1", stored.getString("ad_id"));
            assertEquals(7, stored.getInt("category_id"));
            assertEquals("[\"09351234567\"]", stored.getJSONArray("recipients").toString());
            assertEquals("خانواده کریمی و نوری", stored.getJSONObject("texts").getString("banner_template_txt3"));
            Screens.await("screen closed", activity::isFinishing);
        }
    }
}
