/*
 * Profile completion: the form opens filled from the stored profile, ready to send; names, gender and the
 * residence city picked on the city screen are saved to the user's profile on the server; a malformed invitation
 * code keeps the form from being sent; a profile saved without a gender enters the app.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.TestServer;
import unnamed.CategoryItem;
import unnamed.ContentType;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileCompletionTest {
    @Test
    public void profileIsSaved() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            ProfileCompletionActivity activity = Robolectric.buildActivity(ProfileCompletionActivity.class).setup().get();
            Screens.settle(500);
            // The stored profile's city comes with its province, so the prefilled form may be sent as it is.
            assertTrue(activity.getContinueButton().isEnabled());
            activity.getFirstInput().setText("علی");
            activity.getLastInput().setText("کاظمی");
            Spinner gender = activity.getGenderSpinner();
            for (int i = 0; i < gender.getCount(); i++) {
                if ("مرد".equals(((CategoryItem) gender.getItemAtPosition(i)).title)) gender.setSelection(i);
            }
            pickRey(activity);

            activity.getInvitationInput().setText("0123");
            activity.getContinueButton().performClick();
            Screens.settle(1000);
            assertEquals("کاربر", user(server).get("first_name"));

            activity.getInvitationInput().setText("");
            activity.getContinueButton().performClick();
            Screens.await("profile saved", () -> "علی".equals(user(server).get("first_name")));
            Map<String, Object> user = user(server);
            assertEquals("کاظمی", user.get("last_name"));
            assertEquals("male", user.get("gender"));
            assertEquals(12L, ((Number) user.get("city_id")).longValue());
        }
    }

    @Test
    public void profileWithoutGenderEntersTheApp() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            ProfileCompletionActivity activity = Robolectric.buildActivity(ProfileCompletionActivity.class).setup().get();
            Screens.settle(500);
            activity.getFirstInput().setText("");
            Screens.type(activity.getFirstInput(), "علی");
            activity.getLastInput().setText("");
            Screens.type(activity.getLastInput(), "کاظمی");
            activity.getGenderSpinner().setSelection(0); // «انتخاب جنسیت»: the form asks for no gender
            pickRey(activity);
            Screens.click(activity, "ورود");
            Screens.await("saved without gender", () -> "علی".equals(user(server).get("first_name")) && "".equals(user(server).get("gender")));

            // The main screen sends the user through onboarding, whose check of the saved profile goes on to the main screen.
            Activity main = next(activity, MainActivity.class);
            OnboardingActivity onboarding = (OnboardingActivity) next(main, OnboardingActivity.class);
            Screens.await("onboarding routes", onboarding::isFinishing);
            assertEquals(MainActivity.class.getName(), shadowOf(onboarding).peekNextStartedActivity().getComponent().getClassName());
            MainActivity home = (MainActivity) next(onboarding, MainActivity.class);
            Screens.await("home", () -> home.getCurrent().screen == ContentType.HOME && Screens.shows(home, "تغییر شهر"));
            assertFalse(home.isFinishing());
        }
    }

    /** Opens the activity of the given class that from started (waiting for it). */
    private static Activity next(Activity from, Class<? extends Activity> type) {
        Intent[] intent = new Intent[1];
        Screens.await(type.getSimpleName() + " started", () -> intent[0] != null || (intent[0] = Screens.nextStarted(from, type)) != null);
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    private static Map<String, Object> user(TestServer server) {
        return server.rows("users").get(0);
    }

    /** The residence row opens the city picker, which hands back ری (Tehran province). */
    private static void pickRey(ProfileCompletionActivity activity) {
        activity.getResidenceInput().performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertEquals(ResidenceCityPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("city_id", 12).putExtra("city_name", "ری").putExtra("province_id", 1).putExtra("province_name", "تهران"));
    }
}
