/*
 * The main screen's other routes, signed in, against the server stand-in (MainScreenTest covers home, its
 * lists and the ad and place pages reached from them, favourites, cart, wallet, a notification's links and the
 * city picker; GlobalHeaderTest covers search): the ad page shows its deceased, a place's page shares it, the places
 * screen's type picker, ceremonies tab and a place card's ceremonies, the ads list sorts oldest first and its filter sheet narrows it, the
 * services list (described by the server) opens a service's page; content, help and update pages (a content page shown again once
 * the screen is recreated), settings (ending another sign-in's session),
 * reminders, place reports, the contact form, orders, tickets, banners and the profile's own pages show what the
 * server holds (and send what the user enters); a notification's card opens its page, which deletes it, and the list marks all read
 * and deletes all.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.android.controller.ActivityController;

import server.Api;
import server.TestServer;
import unnamed.AppContainer;
import unnamed.AppRoute;
import unnamed.ContentType;
import unnamed.SyromexUtilKt;

@RunWith(RobolectricTestRunner.class)
public class MainRoutesTest {
    private TestServer server;
    private MainActivity main;
    private ActivityController<MainActivity> mainController;

    @Before
    public void openMain() throws Exception {
        server = TestServer.start();
        Screens.signIn();
        // Main opens only after onboarding: the profile gate passed and a city chosen (else it redirects there).
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("syromex_ui", 0).edit()
                .putInt("profile_gate_version", 1).putInt("selected_city_id", 11).putString("selected_city_name", "تهران")
                .putString("selected_city_ids", "11").putInt("onboarding_version", 1).commit();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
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

    /** Presses the button named text in the dialog just shown (a confirmation). */
    private void confirm(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("a dialog", dialog != null && dialog.isShowing());
        java.util.List<TextView> found = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), text, found);
        assertTrue("no \"" + text + "\" in the dialog", !found.isEmpty());
        found.get(0).performClick();
    }

    /** The text view (a label, list row or field) reading text in the dialog showing, or null. */
    private static TextView inDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<TextView> found = new java.util.ArrayList<>();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, String text, java.util.List<TextView> out) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add((TextView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), text, out);
        }
    }

    private void show(ContentType screen, String arg) {
        show(screen, arg, null);
    }

    private void show(ContentType screen, String arg, String extra) {
        main.showScreen(new AppRoute(screen, arg, extra));
    }

    /** Opens one row of the profile menu, as the user reaches most of their own pages. */
    private void fromProfile(String row, ContentType screen) {
        show(ContentType.PROFILE, null);
        await("profile menu", () -> Screens.text(main, row) != null);
        tap(row);
        await(row + " opened", () -> main.getCurrentDestination().screen == screen);
    }

    private Object post(String path, JSONObject body) {
        return ((unnamed.OkResult) AppContainer.get().getCache().executeRequest("POST", path, new HashMap<>(), body, true, true, null, null)).data;
    }

    /** A wallet charge, left unpaid: a pending order. */
    private String pendingCharge() {
        SyromexUtilKt.startWalletCharge(main, 20000L, "mellat");
        Screens.await("payment created", () -> server.rows("payments").size() == 1);
        Screens.settle(1000);
        return (String) server.rows("payments").get(0).get("id");
    }

    @Test
    public void adPageShowsTheDeceased() throws Exception {
        // MainScreenTest reaches the ad page from home's list; here: what the page shows of the ad and its deceased.
        post("/v1/deceased/1/grave", new JSONObject().put("location_id", 3).put("section_code", "12").put("grave_latitude", 35.53).put("grave_longitude", 51.37));
        server.add("memories", "{\"id\": 9, \"deceased_id\": 1, \"media_type\": \"image\", \"image_url\": \"/images/memories/9.jpg\", \"content\": \"یادش بخیر\"}");
        show(ContentType.AD, "1");
        String today = unnamed.DateFormatter.format(java.time.LocalDate.now(Api.ZONE).toString()); // the seed's ad is held today in Tehran: its Jalali date
        await("ad page", () -> main.getCurrentDestination().screen == ContentType.AD && Screens.shows(main, "فرزند: علی")
                && Screens.shows(main, today + "، ساعت ۱۴:۰۰ تا ۱۶:۰۰") && Screens.shows(main, "ساعت: ۱۴:۰۰ - ۱۶:۰۰")
                && Screens.shows(main, "تهران - مسجد جامع - تهران، خیابان انقلاب"));
        // The grave recorded for the deceased: its button routes there and shows where it is.
        await("grave known", () -> Screens.text(main, "مسیریابی مکان مزار") != null);
        tap("مسیریابی مکان مزار");
        java.util.List<TextView> shown = new java.util.ArrayList<>();
        collect(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "قطعه: ۱۲", shown);
        assertEquals(1, shown.size());
        // The deceased's gallery: a strip of the photos and videos sent for them.
        java.util.ArrayList<View> photos = new java.util.ArrayList<>();
        await("the deceased's gallery", () -> {
            photos.clear();
            main.getWindow().getDecorView().findViewsWithText(photos, "مشاهده خاطره تصویری", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !photos.isEmpty();
        });
        assertEquals(1, photos.size());
        // A banner given on this ad is listed on this deceased's page alone, not on another's.
        post("/v1/banners", new JSONObject().put("template_id", 7).put("ad_id", 1));
        server.add("deceased", "{\"id\": 2, \"first_name\": \"مریم\", \"last_name\": \"کریمی\", \"city_id\": 11}");
        server.add("ads", "{\"id\": 2, \"deceased_id\": 2, \"deceased_name\": \"مریم کریمی\", \"city_id\": 11, \"status\": \"published\", \"date\": \"2026-12-16\"}");
        show(ContentType.AD, "2");
        await("the other deceased's page", () -> Screens.shows(main, "مریم کریمی") && Screens.shows(main, "هنوز تصویر یا ویدیوی تأییدشده‌ای ثبت نشده است."));
        Screens.settle(1000);
        assertTrue(!Screens.shows(main, "بنرهای تسلیت"));
        show(ContentType.AD, "1");
        await("this deceased's banners: the seeded one and the new one", () -> Screens.shows(main, "بنرهای تسلیت (۲)"));
    }

    @Test
    public void placesCeremoniesTabOpensCeremonies() {
        show(ContentType.PLACES, null);
        await("places listed", () -> Screens.shows(main, "حسینیه ارشاد"));
        tap("نوع مکان"); // the type picker above the list: its sheet's row narrows the list to that type
        await("type sheet", () -> Screens.text(main, "انتخاب نوع مکان") != null);
        Screens.shown(main, TextView.class).stream().filter(t -> "حسینیه".contentEquals(t.getText()) && t.hasOnClickListeners()).findFirst().get().performClick();
        await("that type only", () -> Screens.shows(main, "حسینیه ارشاد") && !Screens.shows(main, "مسجد جامع"));
        // The card's own "مراسمات" button: this place's ceremonies alone (the seeded ad's are at the mosque).
        server.add("ads", "{\"id\": 2, \"title\": \"ختم مرحومه مریم کریمی\", \"city_id\": 11, \"status\": \"published\", \"date\": \"2026-12-16\", \"ceremonies\": [{\"mosque_id\": 2}]}");
        Screens.shown(main, android.widget.Button.class).stream().filter(b -> "مراسمات".contentEquals(b.getText())).findFirst().get().performClick();
        await("the place's ceremonies", () -> "place:2".equals(main.getCurrentDestination().arg) && "مراسم‌های مکان".contentEquals(main.getToolbar().getTitle())
                && Screens.shows(main, "ختم مرحومه مریم کریمی") && !Screens.shows(main, "مراسم ختم مرحوم حسن رضایی"));
        show(ContentType.PLACES, null);
        await("places again", () -> Screens.shows(main, "حسینیه ارشاد"));
        tap("مراسمات"); // the tab beside the places one, above the list
        await("ceremonies", () -> main.getCurrentDestination().screen == ContentType.ADS && Screens.shows(main, "مراسم ختم مرحوم حسن رضایی"));
    }

    @Test
    public void adsFilterSheetNarrowsTheList() {
        server.add("deceased", "{\"id\": 2, \"first_name\": \"مریم\", \"last_name\": \"کریمی\", \"gender\": \"female\", \"city_id\": 11}");
        server.add("ads", "{\"id\": 2, \"deceased_id\": 2, \"title\": \"خاکسپاری مرحومه مریم کریمی\", \"city_id\": 11, \"status\": \"published\", \"date\": \"2026-11-01\", \"ceremonies\": [{\"type\": \"burial\"}]}");
        server.add("ads", "{\"id\": 3, \"deceased_id\": 2, \"title\": \"سوم مرحومه مریم کریمی\", \"city_id\": 11, \"status\": \"published\", \"date\": \"2026-11-03\", \"ceremonies\": [{\"type\": \"third\"}]}");
        show(ContentType.ADS, null);
        await("ads", () -> Screens.text(main, "فیلتر") != null && Screens.shows(main, "مراسم ختم مرحوم حسن رضایی"));
        tap("مرتب‌سازی"); // «قدیمی‌ترین»: the oldest ad first
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        await("oldest first", () -> Screens.shown(main, TextView.class).stream().map(t -> String.valueOf(t.getText()))
                .filter(t -> t.startsWith("خاکسپاری") || t.startsWith("مراسم ختم مرحوم")).findFirst().orElse("").equals("خاکسپاری مرحومه مریم کریمی"));
        tap("فیلتر");
        await("filter sheet", () -> Screens.text(main, "جنسیت: جنسیت") != null && Screens.text(main, "نوع مراسم: نوع مراسم") != null
                && Screens.text(main, "وضعیت: وضعیت") != null);
        tap("جنسیت: جنسیت"); // its row opens the gender choices; the one picked names the row
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        await("women's ads", () -> "female".equals(main.getAdsGenderFilter()) && Screens.shows(main, "سوم مرحومه مریم کریمی")
                && !Screens.shows(main, "حسن رضایی"));
        tap("فیلتر");
        await("row names the filter", () -> Screens.text(main, "جنسیت: بانوان") != null);
        tap("نوع مراسم: نوع مراسم");
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        await("women's burials", () -> Screens.shows(main, "خاکسپاری مرحومه مریم کریمی") && !Screens.shows(main, "سوم مرحومه مریم کریمی"));
        tap("فیلتر"); // a filter that no ad matches lists nothing, not the newest ads unfiltered
        await("sheet again", () -> Screens.text(main, "نوع مراسم: خاکسپاری") != null);
        tap("نوع مراسم: خاکسپاری");
        org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        await("no women's anniversaries", () -> Screens.shows(main, "اعلامیه‌ای با این مشخصات پیدا نشد.") && !Screens.shows(main, "حسن رضایی"));
    }

    @Test
    public void deceasedOpensTheirAd() {
        // A link to the deceased (search results, notifications) opens the page of their newest ad.
        show(ContentType.AD, "deceased:1");
        await("the deceased's ad", () -> "1".equals(main.getCurrentDestination().arg) && Screens.shows(main, "فرزند: علی"));
    }

    @Test
    public void placePageSharesThePlace() {
        show(ContentType.PLACE, "1");
        await("place page", () -> Screens.shows(main, "تهران، خیابان انقلاب"));
        View header = main.getWindow().getDecorView().findViewWithTag("mosque-detail-header");
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        header.findViewsWithText(found, "اشتراک‌گذاری مسجد", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        android.content.Intent sent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue("a share started", sent != null);
        if (android.content.Intent.ACTION_CHOOSER.equals(sent.getAction())) sent = sent.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("مسجد جامع\nتهران، خیابان انقلاب", sent.getStringExtra(android.content.Intent.EXTRA_TEXT));
    }

    @Test
    public void servicesOpenService() {
        show(ContentType.SERVICES, null);
        await("services listed, described by the server", () -> Screens.shows(main, "بنر تسلیت را بسازید و به خانواده متوفی اهدا کنید."));
        tap("بنر تسلیت را بسازید");
        await("service page from the server", () -> main.getCurrentDestination().screen == ContentType.SERVICE
                && Screens.shows(main, "بنر تسلیت را بسازید و به خانواده متوفی اهدا کنید."));
        tap("ذخیره در علاقه‌مندی‌ها");
        await("saved", () -> server.rows("favorites").size() == 1);
        assertEquals("service", server.rows("favorites").get(0).get("type"));
        assertEquals("بنر تسلیت", server.rows("favorites").get(0).get("title"));
    }

    @Test
    public void serviceSavedPastTheFirstHundredFavouritesShowsSaved() throws Exception {
        // A user with more saved services than one page of favourites (100) holds: the service saved last is on page 2.
        post("/v1/favorites", new JSONObject().put("type", "service").put("entity_id", "1"));
        Object uid = server.rows("favorites").get(0).get("user_id");
        for (int i = 0; i < 100; i++) server.add("favorites", "{\"user_id\": " + uid + ", \"type\": \"service\", \"entity_id\": \"" + (1000 + i) + "\"}");
        post("/v1/favorites", new JSONObject().put("type", "service").put("entity_id", "3"));
        show(ContentType.SERVICES, null);
        await("services listed", () -> Screens.shows(main, "بنر تسلیت را بسازید و به خانواده متوفی اهدا کنید."));
        tap("بنر تسلیت را بسازید");
        await("service page, shown as saved", () -> main.getCurrentDestination().screen == ContentType.SERVICE
                && Screens.text(main, "حذف از علاقه‌مندی‌ها") != null);
    }

    @Test
    public void contentPage() {
        show(ContentType.CONTENT, "privacy");
        await("page text", () -> Screens.shows(main, "اطلاعات شما نزد ما محفوظ است."));
    }

    @Test
    public void pageIsShownAgainWhenRecreated() {
        // Recreated (as on turning the device), the main screen reopens its route through the city-label lookup.
        show(ContentType.CONTENT, "privacy");
        await("page text", () -> Screens.shows(main, "اطلاعات شما نزد ما محفوظ است."));
        main = mainController.recreate().get();
        await("page text again", () -> Screens.shows(main, "اطلاعات شما نزد ما محفوظ است."));
    }

    @Test
    public void updatesPage() {
        show(ContentType.CONTENT, "updates");
        await("the app's update notes", () -> Screens.shows(main, "نسخه ۱.۳.۴") && Screens.shows(main, "بهبود پایداری"));
    }

    @Test
    public void helpCategoryOpensItsQuestions() {
        // A FAQ link without an id (as a notification's button resolves it) opens the question categories.
        main.showScreen(unnamed.RouteResolver.resolve(main, "faq_detail"));
        await("help categories", () -> Screens.text(main, "حساب کاربری") != null);
        tap("حساب کاربری");
        await("the category's questions", () -> Screens.shows(main, "چگونه وارد شوم؟") && Screens.shows(main, "1 سوال"));
        tap("چگونه وارد شوم؟");
        await("its answer", () -> Screens.shows(main, "با شماره موبایل و کد تأیید."));
        // The landing page's search bar finds questions by the words typed.
        main.showScreen(unnamed.RouteResolver.resolve(main, "faq_detail"));
        await("search bar", () -> Screens.field(main, "جست‌وجو در سوالات متداول") != null);
        Screens.field(main, "جست‌وجو در سوالات متداول").setText("کیف پول");
        java.util.ArrayList<View> search = new java.util.ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(search, "جست‌وجو در سوالات متداول", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        search.stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
        await("questions found", () -> Screens.shows(main, "چگونه کیف پول را شارژ کنم؟") && !Screens.shows(main, "چگونه وارد شوم؟"));
        // A pushed link to one question opens its answer.
        main.showScreen(unnamed.RouteResolver.resolve(main, "vendorapp://faq_detail?id=2"));
        await("the linked answer", () -> Screens.shows(main, "از بخش کیف پول مبلغ را وارد کنید."));
    }

    @Test
    public void settingsSendNotificationPreference() {
        fromProfile("تنظیمات", ContentType.SETTINGS);
        await("settings", () -> Screens.shows(main, "اعلان مراسم‌ها"));
        await("ceremony notifications on", () -> ((android.widget.Switch) Screens.text(main, "اعلان مراسم‌ها")).isChecked());
        assertTrue("the page lies on the screens' background", onScreenBackground());
        tap("اعلان مراسم‌ها");
        await("preference sent", () -> Boolean.FALSE.equals(preferences().get("ads")));
    }

    @Test
    public void settingsUserPreferencesOpenCityChoice() {
        // Only the way there: the city choice itself is MainScreenTest's.
        fromProfile("تنظیمات", ContentType.SETTINGS);
        await("settings", () -> Screens.text(main, "ترجیحات کاربری") != null);
        tap("ترجیحات کاربری");
        await("user preferences", () -> Screens.text(main, "تغییر استان پیش‌فرض") != null);
        tap("تغییر استان پیش‌فرض");
        await("city choice", () -> main.getCurrentDestination().screen == ContentType.CITY && "change".equals(main.getCurrentDestination().arg));
    }

    @Test
    public void settingsSessionIsEnded() throws Exception {
        post("/v1/auth/password/login", new JSONObject().put("identifier", "09120000000").put("password", "secret123")); // another sign-in
        fromProfile("تنظیمات", ContentType.SETTINGS);
        await("settings", () -> Screens.text(main, "نشست‌های فعال") != null);
        tap("نشست‌های فعال");
        await("sessions", () -> Screens.shows(main, " (این دستگاه)"));
        String device = Screens.shown(main, TextView.class).stream().map(t -> String.valueOf(t.getText())).filter(t -> t.endsWith(" (این دستگاه)")).findFirst().get().replace(" (این دستگاه)", "");
        await("the other session", () -> Screens.text(main, device) != null);
        View other = Screens.text(main, device); // the other session's row: the same device, not "this device"
        while (!other.hasOnClickListeners()) other = (View) other.getParent();
        other.performClick();
        confirm("خروج دستگاه");
        await("its session ended, the sessions listed again", () -> Screens.text(main, "دستگاه‌های متصل") != null && Screens.shows(main, " (این دستگاه)")
                && Screens.text(main, device) == null);
    }

    /** True when the page shown lies on the screens' background, as the pages do. */
    private boolean onScreenBackground() {
        return Screens.shown(main, androidx.core.widget.NestedScrollView.class).stream().anyMatch(page -> page.getBackground() instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) page.getBackground()).getColor() == unnamed.Colors.screenBackground);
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
        // The bell beside the deceased's poster on their ad's page.
        show(ContentType.AD, "1");
        await("ad page", () -> Screens.text(main, "ثبت اعلامیه جدید") != null);
        View bell = Screens.shown(main, View.class).stream().filter(v -> "اطلاع‌رسانی مراسم متوفی".contentEquals(String.valueOf(v.getContentDescription())))
                .findFirst().get();
        await("the bell's state loaded", bell::isEnabled); // FavoriteLoader holds the bell until the server answers
        bell.performClick();
        await("bell rung", () -> server.rows("favorites").size() == 1 && bell.isSelected());
        show(ContentType.REMINDERS, null);
        await("reminder and bell listed", () -> Screens.shows(main, "حسن رضایی") && Screens.shows(main, "علی") && Screens.text(main, "لغو اطلاع‌رسانی") != null);
        tap("لغو یادآوری");
        await("reminder cancelled on the server", () -> server.rows("reminders").isEmpty());
        // The bell is cancelled only once the user confirms.
        await("bell alone listed", () -> Screens.text(main, "لغو یادآوری قدیمی") == null && Screens.text(main, "لغو اطلاع‌رسانی") != null);
        tap("لغو اطلاع‌رسانی");
        Screens.settle(300);
        assertEquals(1, server.rows("favorites").size());
        confirm("بله، لغو کن");
        await("bell cancelled", () -> server.rows("favorites").isEmpty() && Screens.shows(main, "یادآوری فعالی ندارید"));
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
        Screens.field(main, "موضوع").setText("پرسش درباره آگهی ختم");
        Screens.field(main, "متن پیام").setText("آگهی من هنوز منتشر نشده است؛ لطفاً بررسی کنید.");
        tap("ارسال پیام");
        await("message stored", () -> server.rows("contact_messages").size() == 1);
        Map<String, Object> sent = server.rows("contact_messages").get(0);
        assertEquals("آگهی من هنوز منتشر نشده است؛ لطفاً بررسی کنید.", sent.get("message"));
        assertEquals("کاربر نمونه", sent.get("name")); // the form starts with the signed-in user's name
        // The page lists it among the user's messages (a short subject: a composed icon row), and the row opens it.
        await("message listed", () -> Screens.text(main, "پرسش درباره آگهی ختم") != null); // not the subject field still shown
        tap("پرسش درباره آگهی ختم");
        await("message page", () -> main.getCurrentDestination().arg != null && Screens.shows(main, "آگهی من هنوز منتشر نشده است؛ لطفاً بررسی کنید.")
                && Screens.shows(main, "در انتظار پاسخ \u2022 CM-")); // its status and public reference
    }

    @Test
    public void notificationsDeletedAndRead() {
        for (String[] n : new String[][]{{"901", "جلسه فردا"}, {"902", "پاسخ تیکت"}}) {
            server.add("notifications", "{\"id\":" + n[0] + ",\"user_id\":1,\"title\":\"" + n[1] + "\",\"body\":\"متن اعلان\",\"is_read\":false,\"created_at\":\"2026-01-01T00:00:00Z\"}");
        }
        show(ContentType.NOTIFICATIONS, null);
        await("listed", () -> Screens.shows(main, "پاسخ تیکت"));
        tap("پاسخ تیکت"); // a card with no link opens its own page
        await("notification page", () -> "902".equals(main.getCurrentDestination().arg) && Screens.shows(main, "متن اعلان") && Screens.text(main, "حذف این اعلان") != null);
        tap("حذف این اعلان");
        confirm("حذف");
        await("back on the list", () -> main.getCurrentDestination().arg == null && Screens.shows(main, "جلسه فردا") && !Screens.shows(main, "پاسخ تیکت"));
        int unread = cardColor("جلسه فردا");
        tap("خواندن همه");
        await("card shown read", () -> Screens.shows(main, "جلسه فردا") && cardColor("جلسه فردا") != unread);
        tap("حذف همه اعلان‌ها");
        confirm("حذف");
        await("all deleted", () -> server.rows("notifications").isEmpty() && Screens.shows(main, "اعلان تازه‌ای ندارید"));
    }

    private int cardColor(String title) {
        View card = Screens.shown(main, View.class).stream().filter(v -> String.valueOf(v.getContentDescription()).startsWith(title)).findFirst().get();
        return ((android.graphics.drawable.GradientDrawable) card.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void ordersListPaidOrder() {
        String id = pendingCharge();
        fromProfile("سفارش‌های من", ContentType.ORDERS);
        await("orders loaded", () -> !Screens.shows(main, "در حال دریافت سفارش‌ها"));
        Screens.settle(500);
        assertTrue("an unpaid order is not listed", !Screens.shows(main, "سفارش #"));
        // Its own page names its tracking code, and its payment is taken up again at the gateway.
        show(ContentType.ORDERS, id);
        await("pending order", () -> Screens.shows(main, "کد پیگیری") && Screens.text(main, "ادامه پرداخت در انتظار") != null);
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) continue; // the charge's own gateway page, opened before
        tap("ادامه پرداخت در انتظار");
        await("gateway opened", () -> org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(String.valueOf(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getData()).contains("/payments/start/"));
        server.markPaid(id);
        show(ContentType.ORDERS, null);
        String shownId = persian(id);
        await("paid order listed", () -> Screens.shows(main, "سفارش #" + shownId) && Screens.shows(main, "پرداخت شده"));
        tap("سفارش #" + shownId);
        await("order page", () -> id.equals(main.getCurrentDestination().arg) && Screens.shows(main, "۲۰٬۰۰۰"));
    }

    private static String persian(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) out.append(Character.isDigit(c) ? (char) ('۰' + c - '0') : c);
        return out.toString();
    }

    @Test
    public void ticketsList() throws Exception {
        post("/v1/tickets", new JSONObject().put("subject", "مشکل پرداخت").put("content", "پرداخت من ناتمام ماند.").put("department_id", 1));
        fromProfile("پشتیبانی", ContentType.TICKETS);
        await("ticket listed", () -> Screens.shows(main, "مشکل پرداخت"));
        tap("مشکل پرداخت");
        await("ticket page", () -> main.getCurrentDestination().arg != null && Screens.shows(main, "پرداخت من ناتمام ماند."));
        // A reply from the ticket's page reaches the ticket.
        Screens.field(main, "پیام جدید").setText("شماره پیگیری پرداخت ۱۲۳۴۵ است.");
        tap("ارسال پیام");
        await("reply stored", () -> ((java.util.List<?>) server.rows("tickets").get(0).get("messages")).size() == 2);
        await("reply shown", () -> Screens.shows(main, "شماره پیگیری پرداخت ۱۲۳۴۵ است."));
        tap("بستن تیکت");
        confirm("بستن");
        await("ticket closed", () -> "closed".equals(server.rows("tickets").get(0).get("status")));
        // The page is drawn again closed, and offers to reopen it.
        await("reopen offered", () -> Screens.text(main, "بازگشایی تیکت") != null);
        tap("بازگشایی تیکت");
        await("ticket reopened", () -> "open".equals(server.rows("tickets").get(0).get("status")) && Screens.text(main, "بستن تیکت") != null);
    }

    @Test
    public void bannersList() throws Exception {
        // A banner given on the seed ad is published once the order for it is paid.
        post("/v1/banners/donate", new JSONObject().put("template_id", 1).put("ad_id", 1).put("recipient_name", "خانواده رضایی"));
        JSONObject quote = (JSONObject) ((unnamed.OkResult) AppContainer.get().getCache().executeRequest("GET", "/v1/cart/quote", new HashMap<>(), null, true, true, null, null)).data;
        JSONObject order = (JSONObject) post("/v1/cart/checkout", new JSONObject().put("selected_cart_item_ids", quote.getJSONArray("selected_cart_item_ids"))
                .put("cart_revision", quote.getString("cart_revision")));
        // "My banners" lists the user's paid banners: not this one while its order waits for payment.
        show(ContentType.BANNERS, "mine");
        await("my banners, none paid", () -> Screens.shows(main, "بنری پیدا نشد"));
        server.markPaid(order.getString("order_id"));
        show(ContentType.BANNERS, "mine");
        await("my paid banner", () -> Screens.shows(main, "از طرف کاربر نمونه"));
        show(ContentType.BANNERS, null);
        await("banner listed", () -> Screens.shows(main, "از طرف کاربر نمونه") && Screens.text(main, "ذخیره در علاقه‌مندی‌ها") != null);
        tap("ذخیره در علاقه‌مندی‌ها"); // a listed banner's save button puts it among the user's favourites
        await("banner saved", () -> server.rows("favorites").size() == 1 && "banner".equals(server.rows("favorites").get(0).get("type"))
                && Screens.text(main, "حذف از علاقه‌مندی‌ها") != null);
        tap("از طرف کاربر نمونه");
        // The banner's card: to whom, and for the deceased of the ad it was given on.
        await("banner card", () -> Screens.shows(main, "خانواده رضایی") && Screens.shows(main, "حسن رضایی"));
    }

    // The profile's rows below open three different pages: the dashboard (/v1/me/dashboard), the user's comments
    // (/v1/me/comments) and the ads list scoped to the user's own ads (not filtered by city).
    @Test
    public void profileShowsAccount() {
        show(ContentType.PROFILE, null);
        await("profile menu", () -> Screens.text(main, "داشبورد") != null);
        assertTrue("the profile's sections lie on the screens' background", onScreenBackground());
        fromProfile("داشبورد", ContentType.PROFILE);
        // The customer dashboard: the profile card and the wallet card; its rows open their sections.
        await("dashboard", () -> "dashboard".equals(main.getCurrentDestination().arg) && Screens.shows(main, "کاربر نمونه")
                && Screens.shows(main, "demo@example.org") && Screens.shows(main, "کیف پول شما") && Screens.shows(main, "۵۰٬۰۰۰"));
        tap("تاریخچه سفارشات");
        await("orders opened", () -> main.getCurrentDestination().screen == ContentType.ORDERS);
    }

    @Test
    public void profileOwnComments() {
        fromProfile("نظرهای من", ContentType.PROFILE);
        // The page is titled with the row's name, not its route key; it searches, filters and sorts the comments.
        await("comments page", () -> "my-comments".equals(main.getCurrentDestination().arg) && Screens.shows(main, "روحش شاد و یادش گرامی باد.")
                && Screens.text(main, "همه وضعیت‌ها") != null && Screens.text(main, "جدیدترین ابتدا") != null
                && main.getToolbar().getTitle() != null && "نظرهای من".contentEquals(main.getToolbar().getTitle()));
        tap("مشاهده پاسخ‌ها (۱)");
        await("replies", () -> inDialog("خدا رحمت کند؛ در غم شما شریکیم.") != null);
        confirm("بستن");
        Screens.field(main, "جست‌وجو در نظرات من").setText("مسجد");
        Screens.click(main, "جست‌وجو");
        await("searched", () -> Screens.shows(main, "سپاس از برگزاری") && !Screens.shows(main, "روحش شاد"));
        Screens.field(main, "جست‌وجو در نظرات من").setText("");
        Screens.click(main, "جست‌وجو");
        Screens.click(main, "همه وضعیت‌ها");
        await("status choices", () -> inDialog("در انتظار تأیید") != null);
        TextView pending = inDialog("در انتظار تأیید");
        android.widget.ListView choices = (android.widget.ListView) pending.getParent();
        choices.performItemClick(pending, choices.getPositionForView(pending), 0);
        await("pending only", () -> Screens.shows(main, "روحش شاد") && !Screens.shows(main, "سپاس از برگزاری"));
        tap("ویرایش نظر");
        await("edit dialog", () -> inDialog("ذخیره") != null);
        inDialog("روحش شاد و یادش گرامی باد.").setText("یادش همیشه گرامی.");
        confirm("ذخیره");
        await("edited", () -> Screens.shows(main, "یادش همیشه گرامی.") && !Screens.shows(main, "روحش شاد"));
        tap("حذف نظر");
        await("delete asked", () -> inDialog("این نظر حذف شود؟") != null);
        confirm("حذف");
        await("deleted", () -> Screens.shows(main, "نظری پیدا نشد") && server.rows("comments").size() == 2);
    }

    @Test
    public void profileListsOwnAds() {
        fromProfile("اعلامیه‌های من", ContentType.ADS);
        await("own ad listed", () -> "mine".equals(main.getCurrentDestination().arg) && Screens.shows(main, "مراسم ختم مرحوم حسن رضایی"));
    }
}
