/*
 * Place report: a correction report for a known place, opened with the place's details, is refused on
 * the form while its description is too short and then reaches the server for that place. A new place, with
 * a photo and its optional caption, reaches the server as a new place's report.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

/**
 * Each test signs the demo user in against its own TestServer and then checks the rows that server
 * stored, so nothing depends on an earlier test's data.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceReportTest {
    @Test
    public void reportIsSent() throws Exception {
        // The try-with-resources block closes the server when the test ends, even after a failed
        // assertion.
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            // These extras open the form for an existing place in "report" mode. The saved row is
            // later checked against this intent's place_id "1" and place name. City and location
            // type go in as ints, while the coordinates go in as strings.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceReportActivity.class)
                    .putExtra("mode", "report").putExtra("place_id", "1").putExtra("place_name", "مسجد جامع")
                    .putExtra("place_address", "خیابان امام، کوچه پنجم").putExtra("city_id", 11).putExtra("location_type_id", 1)
                    .putExtra("latitude", "35.6892").putExtra("longitude", "51.3890");
            PlaceReportActivity activity = Robolectric.buildActivity(PlaceReportActivity.class, intent).setup().get();
            // The form is ready only once its submit button is enabled. await runs the main looper
            // until then, for at most 15 s.
            Screens.await("form ready", () -> activity.getSubmitButton().isEnabled());

            // The submit button ignores a tap within 600 ms of boot or of the last tap (the test clock starts near 0): a user's pause.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            // A two-letter description must be refused on the form: an error is expected on its
            // layout and no row on the server.
            activity.descriptionInput.setText("بد");
            activity.getSubmitButton().performClick();
            // settle lets the request threads run for a second, so a request that had wrongly been
            // sent would have reached the server before the emptiness check.
            Screens.settle(1000);
            assertNotNull(activity.getDescriptionLayout().getError());
            assertTrue(server.rows("place_reports").isEmpty());

            // The refused tap counts as the last tap, so another 600 ms must pass or the next
            // click would be ignored.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            activity.descriptionInput.setText("ساعت برگزاری نماز جمعه تغییر کرده است.");
            activity.getSubmitButton().performClick();
            // The request is answered off the main thread, so the test polls the server's table
            // instead of asserting right after the click.
            Screens.await("report stored", () -> server.rows("place_reports").size() == 1);
            Map<String, Object> report = server.rows("place_reports").get(0);
            // String.valueOf compares place_id as text, which holds whether the server stored it
            // as a number or as a string.
            assertEquals("1", String.valueOf(report.get("place_id")));
            assertEquals("مسجد جامع", report.get("name"));
            assertEquals("ساعت برگزاری نماز جمعه تغییر کرده است.", report.get("description"));
        }
    }

    @Test
    public void newPlaceIsSent() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            // Only a location type is given, with no mode and no place id. The test then expects
            // the form to send a new place's report.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceReportActivity.class).putExtra("location_type_id", 1);
            PlaceReportActivity activity = Robolectric.buildActivity(PlaceReportActivity.class, intent).setup().get();
            // The test also waits until the city spinner holds more than one entry, so position 1
            // exists for setSelection below.
            Screens.await("form ready", () -> activity.getSubmitButton().isEnabled() && activity.getCitySpinner().getCount() > 1);
            // Fields are found by their hint among the shown inputs. A missing hint yields null,
            // and setText would then throw.
            Screens.field(activity, "نام مکان").setText("مسجد نور");
            Screens.field(activity, "نشانی کامل").setText("تهران، خیابان آزادی، کوچه دهم");
            activity.getCitySpinner().setSelection(1);
            Screens.field(activity, "توضیح تصاویر (اختیاری)").setText("نمای ورودی مسجد");
            // A photo is required for a new place.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "place.jpg");
            // A real 8×8 JPEG is written so the picked Uri points to a readable image.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
            // Tapping the photo button starts an activity for a result. The test takes that intent
            // and answers it with the file's Uri, as a picker app would.
            Screens.click(activity, "انتخاب تصویر");
            Intent pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            org.robolectric.Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            // The form confirms the pick with the photo count written in Persian digits.
            Screens.await("photo taken", () -> Screens.shows(activity, "۱ تصویر انتخاب شده است."));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            activity.getSubmitButton().performClick();
            // The test also waits for the activity to finish, which it does after the report has
            // been sent.
            Screens.await("report stored", () -> server.rows("place_reports").size() == 1 && activity.isFinishing());
            Map<String, Object> report = server.rows("place_reports").get(0);
            // The server marks the row as a new place's report and stores the photo caption in the
            // description column.
            assertEquals("new", report.get("report_type"));
            assertEquals("نمای ورودی مسجد", report.get("description"));
        }
    }
}
