/*
 * Grave profile: opened for a deceased as the main screen opens it, the province, city and cemetery
 * are picked from the server's lists (the map going to the cemetery), the grave's position typed, a stone photo taken with
 * the app's camera and removed (its file deleted), one picked from the gallery and the
 * coordinates entered (nothing is sent without them); submitting records the location on the
 * deceased at the server stand-in, then sends the photo for that request, and the screen says so. The form's
 * draft (kept encrypted) comes back when the screen is opened again. The
 * deceased's memory screen shows a picked photo as edited in the image editor, and sends it with its caption, which the
 * stand-in keeps as the memory's text (and the edited copy as its image).
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import androidx.core.content.FileProvider;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class GraveProfileTest {
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /** Opens a picker by its button and taps the named entry once the server's list is shown. */
    private static void pick(GraveProfileActivity activity, String button, String entry) {
        // Taps within 600 ms of the last one are ignored (the test clock barely moves): a user's pause.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.click(activity, button);
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, new ArrayList<>()).get(0);
        Screens.await(entry + " listed", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).contains(entry)) {
                list.performItemClick(null, i, i);
                Screens.await(entry + " chosen", () -> Screens.text(activity, entry) != null);
                return;
            }
        }
        throw new AssertionError("no " + entry + " in the list of " + button);
    }

    @Test
    public void graveLocationIsSent() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            // The manifest's FileProvider (Robolectric does not start it by itself): the chosen photo is read through it.
            Robolectric.setupContentProvider(FileProvider.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraveProfileActivity.class).putExtra("deceased_id", "1");
            GraveProfileActivity activity = Robolectric.buildActivity(GraveProfileActivity.class, intent).setup().get();
            pick(activity, "استان مورد نظر را انتخاب کنید  ⌄", "تهران");
            pick(activity, "شهر مورد نظر را انتخاب کنید  ⌄", "تهران");
            pick(activity, "آرامستان مورد نظر را انتخاب کنید  ⌄", "آرامستان بهشت زهرا");
            assertEquals(35.53, activity.mapView.latitude, 1e-9); // the map goes to the cemetery picked
            Screens.field(activity, "قطعه").setText("۱۲");
            Screens.field(activity, "ردیف").setText("4");
            Screens.field(activity, "شماره (قبر)").setText("31");
            Screens.field(activity, "توضیحات تکمیلی محل مزار (اختیاری)").setText("نزدیک در شمالی");

            // The grave stone's photo, picked from the gallery (a JPEG the app's FileProvider shares).
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "stone.jpg");
            byte[] jpeg = new byte[4096];
            jpeg[0] = (byte) 0xFF;
            jpeg[1] = (byte) 0xD8;
            Files.write(file.toPath(), jpeg);
            Uri photo = FileProvider.getUriForFile(activity, "ir.syromex.app.fileprovider", file);
            // A photo taken with the app's camera, then removed: the camera's file goes with it.
            File shot = new File(activity.getFilesDir(), "shared/camera/announcement_" + java.util.UUID.randomUUID() + ".jpg");
            shot.getParentFile().mkdirs();
            Files.write(shot.toPath(), jpeg);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "افزودن تصویر سنگ مزار (اختیاری)");
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            Intent camera = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            Shadows.shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(FileProvider.getUriForFile(activity, "ir.syromex.app.fileprovider", shot)));
            Screens.await("camera photo chosen", () -> Screens.text(activity, "تصویر سنگ مزار انتخاب شد؛ تغییر تصویر") != null);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "حذف تصویر انتخاب‌شده");
            assertTrue("camera photo deleted", !shot.exists());
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "افزودن تصویر سنگ مزار (اختیاری)");
            Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Intent gallery = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            Shadows.shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
            Screens.await("photo chosen", () -> Screens.text(activity, "تصویر سنگ مزار انتخاب شد؛ تغییر تصویر") != null);

            // Without the grave's coordinates nothing is sent.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "ثبت مکان مزار");
            Screens.settle(500);
            assertEquals("موقعیت مزار را روی نقشه مشخص کنید.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(server.rows("deceased").get(0).get("grave_location") == null);

            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "ورود مختصات");
            Dialog coordinates = ShadowDialog.getLatestDialog();
            List<EditText> inputs = find(coordinates.getWindow().getDecorView(), EditText.class, new ArrayList<>());
            inputs.get(0).setText("35.5312");
            inputs.get(1).setText("51.3721");
            ((android.app.AlertDialog) coordinates).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.await("coordinates applied", () -> Screens.shows(activity, "موقعیت دقیق مزار انتخاب شده است."));

            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Screens.click(activity, "ثبت مکان مزار");
            Screens.await("location recorded", () -> server.rows("deceased").get(0).get("grave_location") != null);
            @SuppressWarnings("unchecked")
            Map<String, Object> location = (Map<String, Object>) server.rows("deceased").get(0).get("grave_location");
            assertEquals("3", String.valueOf(location.get("location_id")));
            assertEquals("11", String.valueOf(location.get("city_id")));
            assertEquals("۱۲", location.get("section_code"));
            assertEquals("31", location.get("grave_number"));
            assertEquals("نزدیک در شمالی", location.get("grave_description"));
            assertEquals(35.5312, ((Number) location.get("grave_latitude")).doubleValue(), 1e-9);
            assertEquals("manual", location.get("coordinate_source"));
            // Then the photo goes to the request just recorded.
            Screens.await("photo stored", () -> server.rows("grave_photos").size() == 1);
            assertEquals(String.valueOf(location.get("request_id")), String.valueOf(server.rows("grave_photos").get(0).get("request_id")));
            Screens.await("success shown", () -> ShadowDialog.getLatestDialog() != coordinates && ShadowDialog.getLatestDialog().isShowing()
                    && !find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>()).isEmpty());
            boolean said = false;
            for (TextView view : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
                said |= "درخواست شما ثبت شد".contentEquals(view.getText());
            }
            assertTrue("success dialog", said);
        }
    }

    @Test
    public void draftSurvivesReopening() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GraveProfileActivity.class).putExtra("deceased_id", "1");
            org.robolectric.android.controller.ActivityController<GraveProfileActivity> first = Robolectric.buildActivity(GraveProfileActivity.class, intent).setup();
            Screens.field(first.get(), "قطعه").setText("۱۲");
            Screens.field(first.get(), "شماره (قبر)").setText("31");
            first.pause().stop().destroy();
            GraveProfileActivity reopened = Robolectric.buildActivity(GraveProfileActivity.class, intent).setup().get();
            assertEquals("۱۲", Screens.field(reopened, "قطعه").getText().toString());
            assertEquals("31", Screens.field(reopened, "شماره (قبر)").getText().toString());
        }
    }

    @Test
    public void memoryIsSent() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            Robolectric.setupContentProvider(FileProvider.class);
            // The deceased's "add memory" screen, as their page opens it: a photo picked, a caption typed, sent.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeceasedMediaActivity.class).putExtra("deceased_id", "1");
            DeceasedMediaActivity activity = Robolectric.buildActivity(DeceasedMediaActivity.class, intent).setup().get();
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "memory.jpg");
            try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            Screens.click(activity, "انتخاب تصویر یا ویدیو");
            Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().setData(FileProvider.getUriForFile(activity, "ir.syromex.app.fileprovider", file)));
            Screens.await("photo ready", () -> activity.sendButton.isEnabled());
            // Turned a quarter in the image editor and saved: the preview shows the edited copy (now upright).
            Screens.click(activity, "ویرایش تصویر");
            java.util.function.Function<String, TextView> inEditor = label -> ShadowDialog.getLatestDialog() == null ? null
                    : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                    .filter(t -> label.contentEquals(t.getText())).findFirst().orElse(null);
            Screens.await("editor open", () -> inEditor.apply("ذخیره تصویر") != null); // after the preparing dialog
            inEditor.apply("چرخش ۹۰ درجه").performClick();
            inEditor.apply("ذخیره تصویر").performClick();
            Screens.await("edited copy shown", () -> activity.editedUri != null && activity.preview.getDrawable() != null
                    && activity.preview.getDrawable().getIntrinsicHeight() > activity.preview.getDrawable().getIntrinsicWidth());
            Screens.field(activity, "توضیحات (اختیاری)").setText("یادش همیشه با ماست");
            Screens.click(activity, "ارسال خاطره");
            Screens.await("memory stored", () -> server.rows("memories").size() == 1);
            assertEquals("یادش همیشه با ماست", server.rows("memories").get(0).get("content"));
            // The memory's image is the edited copy, turned a quarter (30×40), not the picked 40×30 original.
            try (java.io.InputStream served = new java.net.URL(System.getProperty("syromex.server") + server.rows("memories").get(0).get("image_url")).openStream()) {
                android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeStream(served);
                assertEquals("30x40", image.getWidth() + "x" + image.getHeight());
            }
            // Sent, the screen closes; opened again it has no file picked, so the memory can't be sent twice.
            Screens.await("screen closed", activity::isFinishing);
            DeceasedMediaActivity again = Robolectric.buildActivity(DeceasedMediaActivity.class, intent).setup().get();
            Screens.await("screen ready", () -> !again.preparing);
            assertTrue("no file picked", again.mediaUri == null && Screens.text(again, "انتخاب تصویر یا ویدیو") != null);
            assertTrue("send disabled", !again.sendButton.isEnabled());
        }
    }
}
