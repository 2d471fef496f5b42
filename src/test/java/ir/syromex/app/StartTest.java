/*
 * The program's start: the application sets itself up (its crash handler), and the launcher routes (through onboarding) to
 * the login card without a session and past it with one; once onboarded, to the main screen, whose bottom bar opens its tabs.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import unnamed.ContentType;
import unnamed.CrashReportHandler;
import unnamed.OnboardingStep;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // Robolectric keeps windows hidden (so views never draw) unless told otherwise; the launcher's splash routes
        // only once it has drawn its frames, as on a device.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        server.close();
    }

    /** Launches the launcher as Android does and opens the screen it routes to. */
    static OnboardingActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SafeLauncherActivity launcher = Robolectric.buildActivity(SafeLauncherActivity.class, main).setup().get();
        Screens.await("launcher routes", () -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = Screens.nextStarted(launcher, OnboardingActivity.class);
        assertNotNull(next);
        assertTrue(launcher.isFinishing());
        return Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
    }

    @Test
    public void launcherWithoutSessionShowsLogin() {
        // The application set itself up as Android created it: its crash handler is in place.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportHandler);
        OnboardingActivity onboarding = launch();
        Screens.await("login card", () -> onboarding.getStage() == OnboardingStep.LOGIN && Screens.field(onboarding, "شماره موبایل") != null);
    }

    @Test
    public void launcherWithSessionSkipsLogin() throws Exception {
        Screens.signIn();
        OnboardingActivity onboarding = launch();
        Screens.await("past login", () -> onboarding.getStage().ordinal() > OnboardingStep.OTP.ordinal());
        assertNull(Screens.field(onboarding, "شماره موبایل"));
    }

    @Test
    public void bottomBarOpensServices() {
        Screens.signIn();
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("syromex_ui", 0).edit()
                .putInt("profile_gate_version", 1).putInt("selected_city_id", 11).putString("selected_city_name", "تهران")
                .putString("selected_city_ids", "11").putInt("onboarding_version", 1).commit();
        OnboardingActivity onboarding = launch();
        Screens.await("main screen started", () -> shadowOf(onboarding).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.nextStarted(onboarding, MainActivity.class)).setup().get();
        for (String label : new String[]{"خانه", "خدمات", "ثبت", "مراسمات", "پروفایل"}) {
            assertNotNull(label, tab(main, label));
        }
        ((View) tab(main, "خدمات").getParent()).performClick(); // the tab: its label's column takes the click
        Screens.await("services", () -> main.getCurrent().screen == ContentType.SERVICES);
        assertEquals(-12787673, tab(main, "خدمات").getCurrentTextColor());
        assertEquals(-13224394, tab(main, "خانه").getCurrentTextColor());
    }

    /** The bottom bar's label of a tab. */
    private static TextView tab(MainActivity main, String label) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        main.bottom.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (TextView) found.get(0);
    }
}
