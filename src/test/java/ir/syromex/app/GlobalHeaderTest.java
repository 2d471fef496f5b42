/*
 * The global header (CityToolbarView) over the main screen, signed in past the profile gate with a
 * city chosen: its city chip names the city, and its items open GlobalHeaderActivity on their
 * screens: search (whose typing shows quick suggestions; it finds a deceased person by name and opens the ad found, where the
 * header's back button goes back), the city choice, the notifications, and from the navigation
 * icon the account menu alone, whose rows open their screens (the terms, the user's own ads, the place registration's intro, closed once its form has sent a place and the places list shows) and whose logout row logs
 * out after its confirmation, hiding the header's items. On such a header screen an item opens its
 * screen in place. Before the profile gate an item opens nothing.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.Api;
import server.TestServer;
import unnamed.AppContainer;
import unnamed.ContentType;

@RunWith(RobolectricTestRunner.class)
public class GlobalHeaderTest {
    private static final String CHIP = "شهر تهران انتخاب‌شده، تغییر شهر";
    private TestServer server;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        server = TestServer.start();
        Screens.signIn();
        // The header opens screens only after onboarding: the profile gate passed and a city chosen.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("syromex_ui", 0).edit()
                .putInt("profile_gate_version", 1).putInt("selected_city_id", 11).putString("selected_city_name", "تهران")
                .putString("selected_city_ids", "11").putInt("onboarding_version", 1).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static View header(MainActivity activity) {
        return activity.getWindow().getDecorView().findViewWithTag("syromex_global_header");
    }

    /** The shown view of the header described so (a menu item, the chip, the navigation icon), or null. */
    private static View item(MainActivity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        header(activity).findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Clicks the main screen's header item described so and opens the GlobalHeaderActivity it starts. */
    private GlobalHeaderActivity open(String description) {
        Screens.await("header item " + description, () -> item(main, description) != null && item(main, CHIP) != null);
        item(main, description).performClick();
        Intent next = Screens.nextStarted(main, GlobalHeaderActivity.class);
        assertTrue("GlobalHeaderActivity started", next != null);
        return Robolectric.buildActivity(GlobalHeaderActivity.class, next).setup().get();
    }

    @Test
    public void searchActionOpensSearch() {
        GlobalHeaderActivity header = open("جست‌وجو");
        Screens.await("search screen", () -> header.getCurrentDestination().screen == ContentType.SEARCH
                && !Screens.shown(header, EditText.class).isEmpty());
        Screens.shown(header, EditText.class).get(0).setText("رضا"); // typing shows quick suggestions
        Screens.await("suggestions", () -> Screens.text(header, "پیشنهادهای سریع") != null && Screens.text(header, "مراسم ختم مرحوم حسن رضایی") != null);
        Screens.shown(header, EditText.class).get(0).setText("ناشناخته");
        Screens.shown(header, Button.class).stream().filter(b -> "جست‌وجو".contentEquals(b.getText())).findFirst().get().performClick();
        Screens.await("nothing found", () -> Screens.text(header, "نتیجه‌ای پیدا نشد") != null);
        Screens.shown(header, EditText.class).get(0).setText("رضایی"); // the results page's own field and "search again"
        Screens.shown(header, Button.class).stream().filter(b -> b.getText().toString().startsWith("جست‌وجو")).findFirst().get().performClick();
        String held = unnamed.DateFormatter.format(java.time.LocalDate.now(Api.ZONE).toString()); // the seed's ad is held today
        Screens.await("deceased found, with its ceremony's Jalali date", () -> Screens.text(header, "حسن رضایی") != null && Screens.text(header, held + " ۱۴:۰۰") != null);
        View found = Screens.text(header, "حسن رضایی");
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
        Screens.await("found ad's page", () -> header.getCurrentDestination().screen == ContentType.AD
                && Screens.text(header, "ثبت اعلامیه جدید") != null);
        header(header).findViewWithTag("deceased-profile-back").performClick();
        Screens.await("back to the search", () -> header.getCurrentDestination().screen == ContentType.SEARCH);
    }

    @Test
    public void cityAndNotificationsItemsOpenTheirScreensPastTheGate() {
        GlobalHeaderActivity city = open(CHIP);
        Screens.await("city choice", () -> city.getCurrentDestination().screen == ContentType.CITY);
        GlobalHeaderActivity notifications = open("اعلان‌ها");
        Screens.await("notifications", () -> notifications.getCurrentDestination().screen == ContentType.NOTIFICATIONS);
        main.getSharedPreferences("syromex_ui", 0).edit().putInt("profile_gate_version", 0).commit();
        item(main, "جست‌وجو").performClick();
        assertEquals("ابتدا ورود و تکمیل اطلاعات را انجام دهید.", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.nextStarted(main, GlobalHeaderActivity.class));
    }

    @Test
    public void itemsOfAHeaderScreenNavigateInPlace() {
        GlobalHeaderActivity header = open("جست‌وجو");
        Screens.await("search screen", () -> header.getCurrentDestination().screen == ContentType.SEARCH && item(header, "اعلان‌ها") != null);
        item(header, "اعلان‌ها").performClick();
        Screens.await("notifications in place", () -> header.getCurrentDestination().screen == ContentType.NOTIFICATIONS);
        assertNull(Screens.nextStarted(header, GlobalHeaderActivity.class));
    }

    @Test
    public void menuIconShowsTheMenuAlone() {
        GlobalHeaderActivity header = open("منوی اصلی");
        Screens.await("account menu", () -> Screens.text(header, "قوانین و مقررات") != null);
        assertEquals(View.GONE, header.getToolbar().getVisibility());
        assertEquals(View.GONE, header.getBottomContainer().getVisibility()); // no bottom bar beside the menu
        assertEquals(View.VISIBLE, main.getBottomContainer().getVisibility());
        assertNull(item(header, "جست‌وجو"));
        row(header, "قوانین و مقررات").performClick();
        Screens.await("terms opened", () -> {
            Intent next = shadowOf(header).peekNextStartedActivity();
            return next != null && TermsActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The account group's rows open the user's own pages (their ads), and close the menu too.
        GlobalHeaderActivity mine = open("منوی اصلی");
        Screens.await("account group", () -> Screens.text(mine, "حساب کاربری") != null);
        row(mine, "حساب کاربری").performClick();
        Screens.await("own ads row", () -> Screens.text(mine, "آگهی‌های من") != null);
        row(mine, "آگهی‌های من").performClick();
        Screens.await("own ads", () -> mine.getCurrentDestination().screen == ContentType.ADS && "mine".equals(mine.getCurrentDestination().arg));
        // The terms row closed the menu: it is opened again from the header for the logout row.
        GlobalHeaderActivity again = open("منوی اصلی");
        Screens.await("account menu again", () -> Screens.text(again, "خروج از حساب کاربری") != null);
        row(again, "خروج از حساب کاربری").performClick();
        Screens.await("logout confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Button confirm = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("خروج", confirm.getText().toString());
        confirm.performClick();
        Screens.await("logged out", () -> !AppContainer.get().getCache().tokenStore.isLoggedIn());
        Screens.await("header items hidden", () -> item(main, "جست‌وجو") == null);
    }

    @Test
    public void placeRegistrationShowsItsIntro() throws Exception {
        GlobalHeaderActivity header = open("منوی اصلی");
        Screens.await("account menu", () -> Screens.text(header, "ثبت مکان مذهبی") != null);
        row(header, "ثبت مکان مذهبی").performClick();
        Screens.settle(300);
        // An intro sheet naming the user's city comes first; its button opens the place form.
        ArrayList<View> button = new ArrayList<>();
        ArrayList<View> city = new ArrayList<>();
        for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (!shown.isShowing()) continue;
            shown.getWindow().getDecorView().findViewsWithText(button, "ثبت مکان مذهبی جدید", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            shown.getWindow().getDecorView().findViewsWithText(city, "خود در تهران،", View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(button.size() == 1 && city.size() == 1 && Screens.nextStarted(header, PlaceReportActivity.class) == null);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown.getWindow().getDecorView() == button.get(0).getRootView()).findFirst().get();
        button.get(0).performClick();
        Intent started = Screens.nextStarted(header, PlaceReportActivity.class);
        assertEquals("create", started.getStringExtra("mode"));
        // A new place sent from that form: the places list shows, with the sheet closed over it.
        PlaceReportActivity form = Robolectric.buildActivity(PlaceReportActivity.class, started).setup().get();
        Screens.await("form ready", () -> form.getSubmitButton().isEnabled() && form.getCitySpinner().getCount() > 1 && form.typeSpinner.getCount() > 1);
        Screens.type(Screens.field(form, "نام مکان"), "مسجد نور");
        Screens.type(Screens.field(form, "نشانی کامل"), "تهران، خیابان آزادی، کوچه دهم");
        form.getCitySpinner().setSelection(1);
        form.typeSpinner.setSelection(1);
        java.io.File file = new java.io.File(form.getCacheDir(), "place.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        Screens.click(form, "انتخاب تصویر");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        Screens.await("photo taken", () -> Screens.shows(form, "۱ تصویر انتخاب شده است."));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        form.getSubmitButton().performClick();
        Screens.await("place sent", () -> server.rows("place_reports").size() == 1 && form.isFinishing() && "مکان برای بررسی ثبت شد.".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(header).receiveResult(started, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Screens.await("places list", () -> header.getCurrentDestination().screen == ContentType.PLACES);
        assertTrue("the intro sheet closed", !sheet.isShowing());
    }

    private static View row(MainActivity activity, String text) {
        View label = Screens.text(activity, text);
        while (!label.hasOnClickListeners()) label = (View) label.getParent();
        return label;
    }
}
