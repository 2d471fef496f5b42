/*
 * The program's start: the application sets itself up (its crash handler), and the launcher routes (through onboarding) to
 * the login card without a session and past it with one.
 */
package ir.syromex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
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
}
