/*
 * App links: a web link to the app's site opens the launcher with that link (which carries it on to the
 * onboarding screen); a link to another site or another action opens nothing. The handler never stays.
 * A banner link opens the banner list with that banner first.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

/**
 * Drives each entry point through Robolectric and reads what it launched from the shadow's next
 * started activity, so each check sees only the first intent an activity started. The routing test
 * first asks the package manager which activities accept a browsable view intent. It then feeds
 * the chooser's outgoing intent straight into SafeLauncherActivity to follow the link one hop
 * further. The banner test signs in against the local test server and stores UI preferences before
 * MainActivity starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {
    /**
     * Builds the chooser with the given action and data, and fails at once unless it finished
     * during setup, so every caller also checks that it never stays.
     */
    private static AppLinkChooserActivity open(String action, String link) {
        AppLinkChooserActivity activity = Robolectric.buildActivity(AppLinkChooserActivity.class, new Intent(action, Uri.parse(link))).setup().get();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void siteLinkOpensTheApp() {
        String link = "https://shop.example/ads/12";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        boolean declared = false;
        // The loop ORs over every resolved handler, so one handler naming the chooser is enough.
        for (ResolveInfo handler : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0)) {
            declared |= AppLinkChooserActivity.class.getName().equals(handler.activityInfo.name);
        }
        assertTrue("the manifest routes the link to the app", declared);
        Intent launcher = shadowOf(open(Intent.ACTION_VIEW, link)).getNextStartedActivity();
        assertEquals(SafeLauncherActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(link, String.valueOf(launcher.getData()));

        // Reuses the chooser's outgoing intent unchanged, so the launcher gets exactly the data
        // the chooser forwarded.
        SafeLauncherActivity safe = Robolectric.buildActivity(SafeLauncherActivity.class, launcher).setup().get();
        Intent onboarding = shadowOf(safe).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertEquals(link, String.valueOf(onboarding.getData()));
    }

    @Test
    public void otherLinksOpenNothing() {
        // Each case changes one part of the accepted link: first the host, then the scheme, then
        // the action.
        assertNull(shadowOf(open(Intent.ACTION_VIEW, "https://elsewhere.test/ads/12")).getNextStartedActivity());
        assertNull(shadowOf(open(Intent.ACTION_VIEW, "ftp://shop.example/ads/12")).getNextStartedActivity());
        assertNull(shadowOf(open(Intent.ACTION_SEND, "https://shop.example/ads/12")).getNextStartedActivity());
    }

    @Test
    public void bannerLinkListsItsBannerFirst() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            // The preferences are committed before MainActivity is built, so its setup already
            // sees them.
            RuntimeEnvironment.getApplication().getSharedPreferences("syromex_ui", 0).edit().putInt("profile_gate_version", 1)
                    .putInt("selected_city_id", 11).putString("selected_city_ids", "11").putInt("onboarding_version", 1).commit();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/banners/53"))).setup().get();
            Screens.await("banners listed", () -> Screens.text(main, "از طرف خانواده نوری") != null);
            // Collects the text of each shown TextView in view order, so comparing indexOf
            // positions checks display order; a missing text gives -1, which the first clause
            // rejects.
            java.util.List<String> shown = Screens.shown(main, android.widget.TextView.class).stream().map(t -> t.getText().toString()).collect(java.util.stream.Collectors.toList());
            assertTrue(shown.indexOf("از طرف دوستان محله") >= 0 && shown.indexOf("از طرف دوستان محله") < shown.indexOf("از طرف خانواده نوری"));
        }
    }
}
