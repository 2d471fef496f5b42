/*
 * Ad maker submit: the deceased's names typed, the ceremony (category, date, times, and in the place dialog a city,
 * village and a listed mosque) chosen on the ceremony step; without an image the ad is not sent, with an image picked the
 * final step posts the ad (deceased, category, ceremony, image) to the server, which keeps the new deceased's record, and puts it in the cart.
 * A draft left through «خروج و پاک‌کردن» is discarded. A renewal loads the source ad's deceased and submits for it (a print
 * renewal of a deceased loads their record, its «مرحله قبل» offers to leave; the digital editor's renewal opens on the deceased's name); an ad in the cart (a funeral-category ad) is edited in place,
 * its review naming each of its four ceremonies' phases, and the cart lists it under the deceased's new name;
 * the digital obituary editor takes its categories and poems from the server's bootstrap (its poem search narrows
 * the list; the template's own poem, chosen, is named on the form) and, its preview page played by the test, posts a funeral-category obituary (person, category, its four ceremonies
 * dated, its price shown on the confirmation sheet, image), which goes into the cart.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestServer;
import unnamed.ApiClient;
import unnamed.AppContainer;
import unnamed.DigitalJsBridge;
import unnamed.DigitalObituaryController;
import unnamed.OkResult;

@RunWith(RobolectricTestRunner.class)
public class AdMakerTest {
    @Test
    public void adIsSubmitted() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdMakerActivity.class).putExtra("ad_type", "print");
            // A draft left through the exit dialog's «خروج و پاک‌کردن» is discarded: the ad maker opens empty again.
            AdMakerActivity left = Robolectric.buildActivity(AdMakerActivity.class, intent).setup().get();
            Screens.field(left, "نام متوفی").setText("نسرین افشار");
            Screens.click(left, "مرحله بعد");
            Screens.await("ceremony step", () -> !Screens.shown(left, Spinner.class).isEmpty() && Screens.shown(left, Spinner.class).get(0).getCount() > 1);
            left.onBackPressed();
            left.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Screens.await("left", left::isFinishing);
            AdMakerActivity activity = Robolectric.buildActivity(AdMakerActivity.class, intent).setup().get();
            assertEquals("", activity.getFullName());
            Screens.field(activity, "نام متوفی").setText("مریم احمدی");
            Screens.field(activity, "نام پدر متوفی").setText("علی");
            // The optional death date opens the date picker; the day picked (today) is sent with the deceased.
            Screens.click(activity, "تاریخ فوت متوفی");
            Screens.settle(200);
            confirm();
            assertTrue("a finger's tap reaches the step button", Screens.text(activity, "مرحله بعد").isEnabled());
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
            assertEquals(activity.getDeathDateApi(), ((Map<?, ?>) ad.get("deceased")).get("death_date"));
            assertFalse(activity.getDeathDateApi().isEmpty());
            // The new deceased is a record of their own, which the ad names (its page loads their grave and gallery).
            assertEquals(ad.get("deceased_id"), server.rows("deceased").get(1).get("id"));
            assertEquals(2L, ((Number) ad.get("category_id")).longValue());
            Map<?, ?> ceremony = (Map<?, ?>) ((List<?>) ad.get("ceremonies")).get(0);
            assertEquals(12L, ((Number) ceremony.get("city_id")).longValue());
            assertEquals(101L, ((Number) ceremony.get("village_id")).longValue());
            assertEquals(4L, ((Number) ceremony.get("mosque_id")).longValue());
            assertEquals("16:00", ceremony.get("start_time"));
            assertEquals("/images/ads/" + ad.get("id") + ".jpg", ad.get("image_url"));
            // The created ad goes into the cart, and the ad maker closes.
            Screens.await("ad in the cart", activity::isFinishing);
            assertEquals(((Number) ad.get("id")).longValue(), ((Number) server.rows("cart_items").get(0).get("product_record_id")).longValue());
            // A new deceased after it starts empty: the draft went into the cart with the ad.
            AdMakerActivity next = Robolectric.buildActivity(AdMakerActivity.class, intent).setup().get();
            assertEquals("", next.getFullName());
            assertEquals(0, next.getStep());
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
            // The print ad maker's renewal of a deceased (their id, as the deceased search starts it) loads their record.
            Intent print = new Intent(RuntimeEnvironment.getApplication(), AdMakerActivity.class).putExtra("ad_type", "print").putExtra("renewal_deceased_id", 1);
            AdMakerActivity byDeceased = Robolectric.buildActivity(AdMakerActivity.class, print).setup().get();
            Screens.await("print renewal of the deceased", () -> "حسن رضایی".equals(byDeceased.getFullName()) && byDeceased.getStep() == 1);
            // A renewal has no deceased step to go back to: «مرحله قبل» offers to leave, as the back key does.
            Screens.await("categories", () -> !Screens.shown(byDeceased, Spinner.class).isEmpty() && Screens.shown(byDeceased, Spinner.class).get(0).getCount() > 1);
            Screens.shown(byDeceased, Spinner.class).get(0).setSelection(2);
            Screens.settle(200);
            Screens.click(byDeceased, "مرحله قبل");
            assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "خروج از ثبت اعلامیه"));
            // The digital editor's renewal of a deceased (their id) opens on their name.
            Intent digital = new Intent(RuntimeEnvironment.getApplication(), AdMakerActivity.class).putExtra("ad_type", "digital").putExtra("renewal_deceased_id", 1);
            AdMakerActivity renewal = Robolectric.buildActivity(AdMakerActivity.class, digital).setup().get();
            Screens.await("digital renewal", () -> Screens.field(renewal, "نام و نام خانوادگی") != null
                    && "حسن رضایی".contentEquals(Screens.field(renewal, "نام و نام خانوادگی").getText()));
        }
    }

    @Test
    public void cartAdIsEdited() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            // An ad already in the cart, as the ad maker leaves it: a funeral-category ad with its four ceremonies.
            ApiClient client = AppContainer.get().getCache();
            JSONArray ceremonies = new JSONArray();
            for (int phase = 1; phase <= 4; phase++) {
                ceremonies.put(new JSONObject().put("category_id", 1).put("phase_id", phase).put("city_id", 11).put("date", "2026-12-20")
                        .put("start_time", "16:00").put("end_time", "18:00").put("mosque_id", 1).put("audience_type", 2));
            }
            JSONObject created = (JSONObject) ((OkResult) client.executeRequest("POST", "/v1/ads", new HashMap<>(),
                    new JSONObject().put("ad_type", "print").put("category_id", 1).put("deceased", new JSONObject().put("full_name", "مریم احمدی"))
                            .put("ceremonies", ceremonies), true, true, null, null)).data;
            client.executeRequest("POST", "/v1/cart/items", new HashMap<>(), new JSONObject().put("item_type", "ad")
                    .put("product_record_id", created.getLong("main_ad_id")), true, true, null, null);
            String itemId = String.valueOf(server.rows("cart_items").get(0).get("id"));

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdMakerActivity.class).putExtra("cart_item_id", itemId);
            AdMakerActivity activity = Robolectric.buildActivity(AdMakerActivity.class, intent).setup().get();
            Screens.await("ad loaded", () -> Screens.field(activity, "نام متوفی") != null && "مریم احمدی".contentEquals(Screens.field(activity, "نام متوفی").getText()));
            Screens.field(activity, "نام متوفی").setText("مریم احمدی‌نیا");
            Screens.click(activity, "مرحله بعد");
            Screens.await("ceremony step", () -> !Screens.shown(activity, Spinner.class).isEmpty() && Screens.shown(activity, Spinner.class).get(0).getCount() > 1);
            // The ceremonies come filled from the cart line; "مرحله بعد" checks each and goes on to the next, then to the
            // review, which names each ceremony's phase with its hours (the funeral's without an end). A print ad is sent with its image again.
            for (int i = 0; i < 4; i++) Screens.click(activity, "مرحله بعد");
            for (String phase : new String[]{"تشییع", "ختم", "هفتم", "چهلم"}) assertNotNull(phase, Screens.text(activity, phase));
            assertEquals(3, Screens.shown(activity, TextView.class).stream().filter(view -> "۱۶:۰۰ تا ۱۸:۰۰".contentEquals(view.getText())).count());
            pickImage(activity);
            Screens.click(activity, "ثبت تغییرات");
            Screens.await("ad updated", activity::isFinishing);
            assertEquals("مریم احمدی‌نیا", ((Map<?, ?>) server.rows("ads").get(1).get("deceased")).get("full_name"));
            // The cart lists the line under the new name (main opens past the profile gate, with a city chosen).
            RuntimeEnvironment.getApplication().getSharedPreferences("syromex_ui", 0).edit().putInt("profile_gate_version", 1)
                    .putInt("selected_city_id", 11).putString("selected_city_ids", "11").putInt("onboarding_version", 1).commit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.showScreen(new unnamed.AppRoute(unnamed.ContentType.CART));
            Screens.await("cart line renamed", () -> Screens.text(main, "مریم احمدی‌نیا") != null);
            assertNull(Screens.text(main, "مریم احمدی"));
        }
    }

    @Test
    public void digitalObituaryIsSubmitted() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdMakerActivity.class).putExtra("ad_type", "digital");
            AdMakerActivity activity = Robolectric.buildActivity(AdMakerActivity.class, intent).setup().get();
            // The digital editor starts from the server's bootstrap (templates, categories); a name is asked for first.
            Screens.await("digital form", () -> Screens.field(activity, "نام و نام خانوادگی") != null);
            Screens.click(activity, "مرحله بعد");
            assertEquals("نام متوفی را وارد کنید.", ShadowToast.getTextOfLatestToast());
            Screens.settle(600);
            Screens.field(activity, "نام و نام خانوادگی").setText("زهرا موسوی");
            // The poem picker lists the server's poems; a word typed in its search keeps those that hold it.
            Screens.click(activity, "انتخاب شعر اعلامیه");
            View poems = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(find(poems, "غم فراق\nرفتی و داغ تو بر دل ماند"));
            find(poems, EditText.class).setText("مادر");
            assertNull(find(poems, "غم فراق\nرفتی و داغ تو بر دل ماند"));
            assertNotNull(find(poems, "یاد مادر\nیاد تو همیشه با ماست"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.settle(600);
            // The template's own poem, chosen, is named on the form.
            Screens.click(activity, "انتخاب شعر اعلامیه");
            find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "✓ شعر پیش‌فرض قالب\nمتن ذخیره‌شده در تنظیمات قالب").performClick();
            Screens.await("default poem chosen", () -> Screens.text(activity, "شعر انتخاب شد: شعر پیش‌فرض قالب") != null);
            Screens.click(activity, "مرحله بعد");
            Screens.await("ceremony step", () -> activity.getStep() == 1 && !Screens.shown(activity, Spinner.class).isEmpty());
            assertEquals(3, Screens.shown(activity, Spinner.class).get(0).getCount());
            // The funeral category has four ceremonies, one tab each, each with its date and hours.
            Screens.shown(activity, Spinner.class).get(0).setSelection(1);
            Screens.settle(200);
            for (String ceremony : new String[]{"تشییع", "ختم", "هفتم", "چهلم"}) {
                Screens.click(activity, ceremony);
                Screens.click(activity, "تاریخ مراسم: انتخاب تاریخ");
                confirm();
                for (int hour = 16; Screens.shows(activity, ": انتخاب ساعت"); hour += 2) pickTime(activity, hour);
            }
            Screens.click(activity, "مرحله بعد");
            Screens.settle(200);

            // The test plays the preview page, which Robolectric does not run: the page loads, and once the preview
            // is drawn (the stand-in's background is refused as a loopback address) the page reports its render.
            DigitalObituaryController controller = activity.digitalAdHelper;
            WebView page = controller.previewView;
            Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, Shadows.shadowOf(page).getLastLoadedUrl());
            Screens.await("preview drawn", () -> !controller.validationError.isEmpty());
            ((DigitalJsBridge) Shadows.shadowOf(page).getJavascriptInterface("AndroidDigital")).onRendered(new JSONObject().put("sequence", controller.refreshCount).put("error", "").toString());
            Screens.settle(200);
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(find(sheet, "۵۰,۰۰۰ ریال"));
            find(sheet, "تأیید و ثبت نهایی").performClick();
            assertEquals("JSON.stringify(exportDigital())", Shadows.shadowOf(page).getLastEvaluatedJavascript());
            String image = "data:image/webp;base64," + Base64.getEncoder().encodeToString(new byte[]{82, 73, 70, 70});
            Shadows.shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(new JSONObject().put("image", image).toString()));
            Screens.await("obituary stored", () -> server.rows("digital_obituaries").size() == 1);
            Map<String, Object> obituary = server.rows("digital_obituaries").get(0);
            assertEquals("زهرا موسوی", new JSONObject((String) obituary.get("person_json")).getString("name"));
            assertEquals("1", obituary.get("category_id"));
            assertEquals("/images/obituaries/" + obituary.get("id") + ".webp", obituary.get("image_url"));
            // The created obituary goes into the cart, and the ad maker closes.
            Screens.await("obituary in the cart", activity::isFinishing);
            assertEquals(((Number) obituary.get("id")).longValue(), ((Number) server.rows("cart_items").get(0).get("product_record_id")).longValue());
            // Its edit from the cart (the cart line's id) opens the digital form again, on the submitted name.
            Intent edit = new Intent(RuntimeEnvironment.getApplication(), AdMakerActivity.class).putExtra("cart_item_id", String.valueOf(server.rows("cart_items").get(0).get("id")));
            AdMakerActivity editor = Robolectric.buildActivity(AdMakerActivity.class, edit).setup().get();
            Screens.await("digital form for the line", () -> Screens.field(editor, "نام و نام خانوادگی") != null
                    && "زهرا موسوی".equals(Screens.field(editor, "نام و نام خانوادگی").getText().toString()));
        }
    }

    /** The ceremony step: the anniversary category (one ceremony), date, start and end time, men only, a village's mosque; then on. */
    private static void ceremonyStep(AdMakerActivity activity) {
        Screens.await("categories", () -> !Screens.shown(activity, Spinner.class).isEmpty() && Screens.shown(activity, Spinner.class).get(0).getCount() > 1);
        Screens.shown(activity, Spinner.class).get(0).setSelection(2);
        Screens.settle(200);
        Screens.click(activity, "تاریخ مراسم: انتخاب تاریخ");
        confirm();
        pickTime(activity, 16);
        pickTime(activity, 18);
        // A new ceremony is held for men and women until another audience is chosen.
        assertTrue(((android.widget.RadioButton) Screens.text(activity, "آقایان و بانوان")).isChecked());
        Screens.click(activity, "فقط آقایان");
        // The place dialog: confirmed with nothing chosen it asks for the city and place; then a city, one of its
        // villages and that village's listed mosque are chosen, confirmed and shown on the step.
        Screens.click(activity, "انتخاب محل برگزاری");
        AlertDialog place = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.settle(200);
        place.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "شهر و محل برگزاری را انتخاب کنید."));
        confirm();
        select(place, 0, "ری");
        Screens.await("villages", () -> spinners(place).size() == 2);
        select(place, 1, "کهریزک");
        find(place.getWindow().getDecorView(), "انتخاب مسجد یا محل برگزاری").performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        Screens.await("places", () -> ShadowDialog.getLatestDialog() != loading);
        ListView places = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        places.performItemClick(places.getChildAt(0), 0, 0);
        Screens.settle(200);
        place.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(200);
        assertNotNull(Screens.text(activity, "ری / روستای کهریزک / مسجد کهریزک"));
        Screens.click(activity, "مرحله بعد");
    }

    /** The spinners of a dialog, in order. */
    private static List<Spinner> spinners(Dialog dialog) {
        List<Spinner> found = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<Spinner> found) {
        if (view instanceof Spinner) found.add((Spinner) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
    }

    /** Selects, in the dialog's index-th spinner, the option whose label starts with name, and lets the dialog redraw. */
    private static void select(Dialog dialog, int index, String name) {
        Spinner spinner = spinners(dialog).get(index);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).startsWith(name)) spinner.setSelection(i);
        }
        Screens.settle(300);
    }

    /** Picks a decodable JPEG as the ad image through the chooser's "گالری" (the ad maker checks the picked image's header and re-encodes it). */
    private static void pickImage(AdMakerActivity activity) throws java.io.IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ad.jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        Screens.click(activity, "انتخاب تصویر");
        ListView sources = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        assertEquals("گالری", String.valueOf(sources.getItemAtPosition(0)));
        sources.performItemClick(sources.getChildAt(0), 0, 0);
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Confirms the picker dialog on top (date or time) and lets the form redraw. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle(200);
    }

    /** Opens the first time button still unset ("…: انتخاب ساعت"), turns its hour wheel to hour and confirms. */
    private static void pickTime(AdMakerActivity activity, int hour) {
        Screens.shown(activity, TextView.class).stream().filter(view -> view.getText().toString().endsWith(": انتخاب ساعت")).findFirst().get().performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).setValue(hour);
        confirm();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
