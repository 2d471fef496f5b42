/*
 * The main screen's other routes, signed in, against the server stand-in (MainScreenTest covers home, its
 * lists, search, favourites, cart, wallet, notifications and the city picker): the ad page shows its deceased, the
 * places list opens a place's page, the services list opens a service's page, a
 * content page, settings, reminders, place reports, the contact form, orders, tickets, banners and the
 * profile show what the server holds (and send what the user enters).
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import unnamed.AppContainer;
import unnamed.AppRoute;
import unnamed.ContentType;
import unnamed.SyromexUtilKt;

@RunWith(RobolectricTestRunner.class)
public class MainRoutesTest {
    private TestServer server;
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        server = TestServer.start();
        Screens.signIn();
        // Main opens only after onboarding: the profile gate passed and a city chosen (else it redirects there).
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("syromex_ui", 0).edit()
                .putInt("profile_gate_version", 1).putInt("selected_city_id", 11).putString("selected_city_name", "تهران")
                .putString("selected_city_ids", "11").putInt("onboarding_version", 1).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Screens.await, naming what the screen shows when the condition fails. */
    private void await(String what, BooleanSupplier done) {
        try {
            Screens.await(what, done);
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            for (TextView view : Screens.shown(main, TextView.class)) shown.append(" | ").append(view.getText());
            throw new AssertionError(what + "; shown:" + shown, e);
        }
    }

    /** A tap on the shown text containing part: the nearest view that takes clicks gets it, as a finger would. */
    private void tap(String part) {
        for (TextView view : Screens.shown(main, TextView.class)) {
            if (!String.valueOf(view.getText()).contains(part)) continue;
            for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                    return;
                }
                if (target.hasOnClickListeners() || target instanceof android.widget.CompoundButton) {
                    target.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("nothing to tap for \"" + part + "\"");
    }

    private void show(ContentType screen, String arg) {
        main.showScreen(new AppRoute(screen, arg, null));
    }

    /** Opens one row of the profile menu, as the user reaches most of their own pages. */
    private void fromProfile(String row, ContentType screen) {
        show(ContentType.PROFILE, null);
        await("profile menu", () -> Screens.text(main, row) != null);
        tap(row);
        await(row + " opened", () -> main.getCurrentDestination().screen == screen);
    }

    private void post(String path, JSONObject body) {
        AppContainer.get().getCache().executeRequest("POST", path, new HashMap<>(), body, true, true, null, null);
    }

    /** A wallet charge that the billing stand-in marks paid: a paid order. */
    private String paidCharge() {
        SyromexUtilKt.startWalletCharge(main, 20000L, "default");
        Screens.await("payment created", () -> server.rows("payments").size() == 1);
        String id = (String) server.rows("payments").get(0).get("id");
        server.markPaid(id);
        Screens.settle(1000);
        return id;
    }

    @Test
    public void adPageShowsTheDeceased() {
        // MainScreenTest reaches the ad page from home's list; here: what the page shows of the ad and its deceased.
        show(ContentType.AD, "1");
        await("ad page", () -> main.getCurrentDestination().screen == ContentType.AD && Screens.shows(main, "فرزند: علی")
                && Screens.shows(main, "۲۰۲۶-۱۲-۱۶، ساعت ۱۴:۰۰ تا ۱۶:۰۰"));
    }

    @Test
    public void placesListOpensPlace() {
        show(ContentType.PLACES, null);
        await("places listed", () -> Screens.shows(main, "حسینیه ارشاد"));
        tap("حسینیه ارشاد");
        await("place page", () -> main.getCurrentDestination().screen == ContentType.PLACE && Screens.shows(main, "تهران، خیابان شریعتی"));
    }

    @Test
    public void servicesOpenService() {
        show(ContentType.SERVICES, null);
        await("services listed", () -> Screens.shows(main, "بنر تسلیت"));
        tap("طراحی بنر تسلیت و یادبود");
        await("service page from the server", () -> Screens.shows(main, "بنر تسلیت را بسازید و به خانواده متوفی اهدا کنید."));
    }

    @Test
    public void contentPage() {
        show(ContentType.CONTENT, "privacy");
        await("page text", () -> Screens.shows(main, "اطلاعات شما نزد ما محفوظ است."));
    }

    @Test
    public void settingsSendNotificationPreference() {
        fromProfile("تنظیمات", ContentType.SETTINGS);
        await("settings", () -> Screens.shows(main, "اعلان مراسم‌ها"));
        await("ceremony notifications on", () -> ((android.widget.Switch) Screens.text(main, "اعلان مراسم‌ها")).isChecked());
        tap("اعلان مراسم‌ها");
        await("preference sent", () -> Boolean.FALSE.equals(preferences().get("ads")));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> preferences() {
        try {
            java.lang.reflect.Field field = server.api.getClass().getDeclaredField("notificationPreferences");
            field.setAccessible(true);
            synchronized (server.api) {
                Map<String, Object> prefs = ((Map<Long, Map<String, Object>>) field.get(server.api)).get(1L);
                return prefs == null ? Map.of() : new HashMap<>(prefs);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void remindersList() throws Exception {
        post("/v1/deceased/1/reminder", new JSONObject());
        show(ContentType.REMINDERS, null);
        await("reminder listed", () -> Screens.shows(main, "حسن رضایی") && Screens.shows(main, "علی"));
        tap("لغو یادآوری");
        await("reminder cancelled on the server", () -> server.rows("reminders").isEmpty());
    }

    @Test
    public void placeReportsList() throws Exception {
        post("/v1/places/reports", new JSONObject().put("place_id", 1).put("name", "مسجد جامع").put("city_id", 11)
                .put("description", "ساعت نماز جمعه تغییر کرده است."));
        show(ContentType.PLACE_REPORTS, null);
        await("report listed", () -> Screens.shows(main, "مسجد جامع"));
        tap("مسجد جامع");
        await("report page", () -> Screens.shows(main, "ساعت نماز جمعه تغییر کرده است."));
    }

    @Test
    public void contactMessageIsSent() {
        show(ContentType.CONTACT, null);
        await("contact form", () -> Screens.field(main, "متن پیام") != null);
        Screens.field(main, "موضوع").setText("پرسش درباره انتشار آگهی ختم پدرم");
        Screens.field(main, "متن پیام").setText("آگهی من هنوز منتشر نشده است؛ لطفاً بررسی کنید.");
        tap("ارسال پیام");
        await("message stored", () -> server.rows("contact_messages").size() == 1);
        Map<String, Object> sent = server.rows("contact_messages").get(0);
        assertEquals("آگهی من هنوز منتشر نشده است؛ لطفاً بررسی کنید.", sent.get("message"));
        assertEquals("کاربر نمونه", sent.get("name")); // the form starts with the signed-in user's name
        // The page lists it among the user's messages, and the row opens it.
        await("message listed", () -> Screens.shows(main, "پرسش درباره انتشار آگهی ختم پدرم"));
        tap("پرسش درباره انتشار آگهی ختم پدرم");
        await("message page", () -> main.getCurrentDestination().arg != null && Screens.shows(main, "آگهی من هنوز منتشر نشده است؛ لطفاً بررسی کنید."));
    }

    @Test
    public void ordersListPaidOrder() {
        String id = paidCharge();
        fromProfile("سفارش‌های من", ContentType.ORDERS);
        StringBuilder shownId = new StringBuilder();
        for (char c : id.toCharArray()) shownId.append(Character.isDigit(c) ? (char) ('۰' + c - '0') : c);
        await("paid order listed", () -> Screens.shows(main, "سفارش #" + shownId) && Screens.shows(main, "پرداخت شده"));
        tap("سفارش #" + shownId);
        await("order page", () -> id.equals(main.getCurrentDestination().arg) && Screens.shows(main, "۲۰٬۰۰۰"));
    }

    @Test
    public void ticketsList() throws Exception {
        post("/v1/tickets", new JSONObject().put("subject", "مشکل پرداخت").put("content", "پرداخت من ناتمام ماند.").put("department_id", 1));
        fromProfile("پشتیبانی", ContentType.TICKETS);
        await("ticket listed", () -> Screens.shows(main, "مشکل پرداخت"));
    }

    @Test
    public void bannersList() throws Exception {
        post("/v1/banners", new JSONObject().put("template_id", 1).put("ad_id", 1).put("sender_title", "خانواده محمدی")
                .put("text", "درگذشت پدر بزرگوارتان را تسلیت می‌گوییم."));
        show(ContentType.BANNERS, null);
        await("banner listed", () -> Screens.shows(main, "از طرف کاربر نمونه"));
    }

    @Test
    public void profileShowsAccount() {
        show(ContentType.PROFILE, null);
        await("profile menu", () -> Screens.shows(main, "اطلاعات حساب"));
        tap("داشبورد");
        await("dashboard", () -> "dashboard".equals(main.getCurrentDestination().arg) && Screens.shows(main, "کاربر نمونه"));
    }

    @Test
    public void profileListsOwnAds() {
        fromProfile("اعلامیه‌های من", ContentType.ADS);
        await("own ad listed", () -> "mine".equals(main.getCurrentDestination().arg) && Screens.shows(main, "مراسم ختم مرحوم حسن رضایی"));
    }
}
