/*
 * The screen host opened from the global header (GlobalHeaderActivity, with the header's action as
 * UiActionHandler sends it): "search" opens the search screen, which finds a deceased person by name
 * and opens the ad found, and "menu" shows the account menu alone,
 * whose rows open their screens (the terms).
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import unnamed.ContentType;

@RunWith(RobolectricTestRunner.class)
public class GlobalHeaderTest {
    private TestServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServer.start();
        Screens.signIn();
        // The header opens screens only after onboarding: the profile gate passed and a city chosen.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("syromex_ui", 0).edit()
                .putInt("profile_gate_version", 1).putInt("selected_city_id", 11).putString("selected_city_name", "تهران")
                .putString("selected_city_ids", "11").putInt("onboarding_version", 1).commit();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static GlobalHeaderActivity open(String action) {
        return Robolectric.buildActivity(GlobalHeaderActivity.class,
                new Intent().putExtra("ir.syromex.app.GLOBAL_HEADER_ACTION", action)).setup().get();
    }

    @Test
    public void searchActionOpensSearch() {
        GlobalHeaderActivity header = open("search");
        Screens.await("search screen", () -> header.getCurrentDestination().screen == ContentType.SEARCH
                && !Screens.shown(header, EditText.class).isEmpty());
        Screens.shown(header, EditText.class).get(0).setText("ناشناخته");
        Screens.shown(header, Button.class).stream().filter(b -> "جست‌وجو".contentEquals(b.getText())).findFirst().get().performClick();
        Screens.await("nothing found", () -> Screens.text(header, "نتیجه‌ای پیدا نشد") != null);
        Screens.shown(header, EditText.class).get(0).setText("رضایی"); // the results page's own field and "search again"
        Screens.shown(header, Button.class).stream().filter(b -> b.getText().toString().startsWith("جست‌وجو")).findFirst().get().performClick();
        Screens.await("deceased found", () -> Screens.text(header, "حسن رضایی") != null);
        View found = Screens.text(header, "حسن رضایی");
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
        Screens.await("found ad's page", () -> header.getCurrentDestination().screen == ContentType.AD
                && Screens.text(header, "ثبت اعلامیه جدید") != null);
    }

    @Test
    public void menuActionShowsTheMenuAlone() {
        GlobalHeaderActivity header = open("menu");
        Screens.await("account menu", () -> Screens.text(header, "قوانین و مقررات") != null);
        assertEquals(View.GONE, header.getToolbar().getVisibility());
        TextView terms = Screens.text(header, "قوانین و مقررات");
        View row = terms.hasOnClickListeners() ? terms : (View) terms.getParent();
        row.performClick();
        Screens.await("terms opened", () -> {
            Intent next = shadowOf(header).peekNextStartedActivity();
            return next != null && TermsActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }
}
