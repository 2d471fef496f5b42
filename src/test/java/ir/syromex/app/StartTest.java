/*
 * The program's start: the application sets itself up, and the launcher routes (through onboarding) to
 * the login card without a session and past it with one.
 */
package ir.syromex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;
import unnamed.AppContainer;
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

    @Test
    public void applicationStarts() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SyromexApplication);
        assertSame(app, SyromexApplication.instance);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportHandler);
        assertSame(AppContainer.get().getCache(), AppContainer.get().getCache());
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
        OnboardingActivity onboarding = launch();
        Screens.await("login card", () -> onboarding.getStage() == OnboardingStep.LOGIN && Screens.field(onboarding, "شماره موبایل") != null);
    }

    @Test
    public void launcherWithSessionSkipsLogin() throws Exception {
        Screens.signIn();
        OnboardingActivity onboarding = launch();
        Screens.settle(3000);
        assertTrue(onboarding.getStage() != OnboardingStep.LOGIN && onboarding.getStage() != OnboardingStep.OTP);
        assertNull(Screens.field(onboarding, "شماره موبایل"));
    }
}
