/*
 * Banner maker: opened for an ad as the main screen opens it, a category and its template are
 * chosen, the texts on the template are typed and a recipient number added; confirming the final
 * preview sends the banner, which the server stand-in stores for that ad with the typed texts.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
            org.robolectric.shadows.ShadowLog.stream = System.out;
            Screens.signIn();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BannerMakerActivity.class).putExtra("ad_id", "1");
            BannerMakerActivity activity = Robolectric.buildActivity(BannerMakerActivity.class, intent).setup().get();
            Screens.await("categories loaded", () -> !activity.categories.isEmpty());

            Screens.click(activity, "انتخاب دسته و قالب");
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Screens.await("templates shown", () -> activity.getTemplateStrip().getChildCount() > 0);
            activity.getTemplateStrip().getChildAt(0).performClick();
            Screens.await("template texts shown", () -> Screens.field(activity, "اینجا بنویسید…") != null);

            activity.textInputs.get("banner_template_txt1").getClass();
            ((TextView) activity.textInputs.get("banner_template_txt1")).setText("جناب آقای حسین رضایی");
            ((TextView) activity.textInputs.get("banner_template_txt3")).setText("خانواده کریمی");
            Screens.field(activity, "شماره موبایل گیرنده ۱").setText("09121234567");
            Screens.click(activity, "پیش‌نمایش و ثبت");
            Screens.settle(500);
            System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " status=" + activity.getStatus().getText() + " ad=" + activity.selectedAd + " recips=" + activity.getRecipientsInput().getText());
            Dialog preview = ShadowDialog.getLatestDialog();
            TextView confirm = textIn(preview.getWindow().getDecorView(), "تایید و ادامه  ‹");
            assertTrue("final preview shown", preview.isShowing() && confirm != null);
            confirm.performClick();

            Screens.await("banner stored", () -> server.rows("banners").size() == 1 || activity.isFinishing());
            System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " status=" + activity.getStatus().getText());
            Map<String, Object> banner = server.rows("banners").get(0);
            System.out.println("BANNER " + banner);
            assertEquals("1", String.valueOf(banner.get("ad_id")));
            assertEquals("7", String.valueOf(banner.get("template_id")));
            assertTrue(String.valueOf(banner.get("design")).contains("خانواده کریمی"));
            assertTrue(String.valueOf(banner.get("recipients")).contains("09121234567"));
            Screens.await("screen closed", activity::isFinishing);
        }
    }
}
