/*
 * Banner maker: opened for an ad as the main screen opens it, a category and its template are
 * chosen, the texts on the template are typed and a recipient number entered; confirming the final
 * preview sends the banner, which the server stand-in stores for that ad with the typed texts.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.TestServer;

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
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerMakerActivity.class).putExtra("ad_id", "1");
            BannerMakerActivity activity = Robolectric.buildActivity(BannerMakerActivity.class, intent).setup().get();
            Screens.await("categories loaded", () -> !activity.categories.isEmpty());

            Screens.click(activity, "انتخاب دسته و قالب");
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Screens.await("templates shown", () -> activity.getTemplateStrip().getChildCount() > 0);
            activity.getTemplateStrip().getChildAt(0).performClick();
            Screens.await("template texts shown", () -> Screens.field(activity, "اینجا بنویسید…") != null);

            ((TextView) activity.textInputs.get("banner_template_txt1")).setText("جناب آقای حسین رضایی");
            ((TextView) activity.textInputs.get("banner_template_txt3")).setText("خانواده کریمی");
            Screens.field(activity, "شماره موبایل گیرنده ۱").setText("09121234567");
            // Taps within 600 ms of the last one are ignored (the test clock barely moves): a user's pause.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "پیش‌نمایش و ثبت");
            Dialog preview = ShadowDialog.getLatestDialog();
            TextView confirm = textIn(preview.getWindow().getDecorView(), "تایید و ادامه  ‹");
            assertTrue("final preview shown", preview.isShowing() && confirm != null);
            assertTrue(textIn(preview.getWindow().getDecorView(), "•  خانواده کریمی") != null);
            confirm.performClick();

            Screens.await("banner stored", () -> server.rows("banners").size() == 1);
            Map<String, Object> banner = server.rows("banners").get(0);
            assertEquals("1", String.valueOf(banner.get("ad_id")));
            assertEquals("7", String.valueOf(banner.get("template_id")));
            assertEquals("/images/banners/" + banner.get("id") + ".png", banner.get("image_url"));
            assertTrue(String.valueOf(banner.get("design")).contains("content=خانواده کریمی"));
            assertEquals("[09121234567]", String.valueOf(banner.get("recipients")));
            Screens.await("screen closed", activity::isFinishing);
        }
    }
}
