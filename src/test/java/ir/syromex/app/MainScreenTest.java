/*
 * The main screen, signed in, against the server stand-in: home loads the city's ads, villages and mosques (its
 * ceremonies section's tabs list the ads of their status), today's ceremonies show their mosque and hours, and the ceremonies panel pins them on its map (a pin's card opens the
 * ad), narrows them by its chips and records the user's attendance, the ads and places lists narrow to a search,
 * the deceased search of a new ad opens the ad maker (its other tab lists the user's running ads), favourites and the cart list
 * what the user added (a cart line opens in its maker and checks out at the gateway), and a wallet charge opens the gateway and
 * stays unpaid (listed pending in the wallet) until the payment is paid (only a test may do that), after which the notification shows. Home
 * shows its hero slider (moving on every 5 s, held while touched), the city's province, description and
 * coverage, and the footer last, with a skeleton while it loads. The
 * screens a click in the drawn views reaches open: the lists and details behind home, the city change, and the
 * notification's own links.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Api;
import server.TestServer;
import unnamed.AppColors;
import unnamed.AppContainer;
import unnamed.AppRoute;
import unnamed.CeremonyMapView;
import unnamed.ContentType;
import unnamed.SyromexUtilKt;
import unnamed.WebViewBridge;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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

    @Test
    public void favoritesList() throws Exception {
        AppContainer.get().getCache().executeRequest("POST", "/v1/favorites", new HashMap<>(),
                new JSONObject().put("type", "place").put("entity_id", "2"), true, true, null, null);
        main.showScreen(new AppRoute(ContentType.FAVORITES));
        Screens.await("favourite shown", () -> Screens.shows(main, "حسینیه ارشاد"));
        tap("حذف از ذخیره‌شده‌ها", 0);
        Screens.await("favourite removed and unlisted", () -> server.rows("favorites").isEmpty() && !Screens.shows(main, "حسینیه ارشاد"));
    }

    @Test
    public void cartShowsItems() throws Exception {
        AppContainer.get().getCache().executeRequest("POST", "/v1/cart/items", new HashMap<>(),
                new JSONObject().put("type", "ad").put("ad_id", 1).put("title", "آگهی ختم آزمایشی"), true, true, null, null);
        main.showScreen(new AppRoute(ContentType.CART));
        Screens.await("cart item shown", () -> Screens.shows(main, "آگهی ختم آزمایشی"));
        // The line comes ticked: its edit opens the ad maker on it, and the pay button checks it out at the gateway.
        String itemId = String.valueOf(server.rows("cart_items").get(0).get("id"));
        assertTrue(Screens.shows(main, "مبلغ سفارش‌های انتخابی (۱)"));
        assertTrue(Screens.shows(main, "برای حسن رضایی")); // the deceased of the line's ad
        tap("ویرایش", 0);
        assertEquals(itemId, Screens.nextStarted(main, AdMakerActivity.class).getStringExtra("cart_item_id"));
        tap("تأیید و ادامه", 0);
        Screens.await("order created", () -> server.rows("payments").size() == 1);
        assertEquals("[" + itemId + "]", String.valueOf(server.rows("payments").get(0).get("cart_item_ids")));
    }

    @Test
    public void homeLinksOpenListsAndDetails() {
        Screens.await("home content", () -> Screens.shows(main, "مسجد جامع"));
        tap("فهرست", 0); // today's ceremonies as rows: each with its mosque and hours
        Screens.await("ceremony row", () -> Screens.text(main, "امروز ساعت ۱۴:۰۰ تا ۱۶:۰۰") != null && Screens.text(main, "مسجد جامع") != null);
        tap("همه", 0);
        Screens.await("ads list", () -> main.getCurrent().screen == ContentType.ADS && Screens.shows(main, "مراسم ختم مرحوم حسن رضایی"));
        search("جست‌وجوی نام متوفی", "کاظمی");
        Screens.await("no ad matches", () -> Screens.shows(main, "اعلامیه‌ای با این مشخصات پیدا نشد.") && !Screens.shows(main, "حسن رضایی"));
        search("جست‌وجوی نام متوفی", "رضایی");
        Screens.await("the ad matches", () -> Screens.shows(main, "مراسم ختم مرحوم حسن رضایی"));
        tap("مراسم ختم مرحوم حسن رضایی", 0);
        Screens.await("ad page", () -> main.getCurrent().screen == ContentType.AD && Screens.text(main, "حسن رضایی") != null
                && Screens.text(main, "ثبت اعلامیه جدید") != null);
        tap("اشتراک‌گذاری", 0);
        Screens.await("banner maker for the ad", () -> main.getCurrent().screen == ContentType.BANNERS);
        android.content.Intent banner = Screens.nextStarted(main, BannerMakerActivity.class);
        assertEquals("1", banner.getStringExtra("ad_id"));
        BannerMakerActivity maker = org.robolectric.Robolectric.buildActivity(BannerMakerActivity.class, banner).setup().get();
        Screens.await("banner maker for the ad", () -> Screens.shows(maker, "حسن رضایی"));
        main.showScreen(new AppRoute(ContentType.AD, "1", null));
        Screens.await("ad page again", () -> Screens.text(main, "ثبت اعلامیه جدید") != null);
        tap("ثبت اعلامیه جدید", 0);
        Screens.await("create ad for the deceased", () -> main.getCurrent().screen == ContentType.CREATE_AD && "deceased:1".equals(main.getCurrent().arg));

        main.showScreen(new AppRoute(ContentType.HOME));
        Screens.await("home again", () -> Screens.text(main, "کن") != null);
        tap("کن", 0); // a village of the city's strip opens the city's places
        Screens.await("places list, each with its type", () -> main.getCurrent().screen == ContentType.PLACES && Screens.shows(main, "حسینیه ارشاد")
                && Screens.text(main, "حسینیه") != null);
        search("جستجوی مسجد", "ارشاد");
        Screens.await("the place matches", () -> Screens.shows(main, "حسینیه ارشاد") && !Screens.shows(main, "مسجد جامع"));
        tap("حسینیه ارشاد", 0);
        Screens.await("place page", () -> main.getCurrent().screen == ContentType.PLACE && Screens.shows(main, "تهران، خیابان شریعتی"));
        // Back goes to the previous route, and with none left the app closes.
        main.onBackPressed();
        Screens.await("back to the places list", () -> main.getCurrent().screen == ContentType.PLACES);
        for (int i = 0; i < 10 && !main.isFinishing(); i++) main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void createAdFromTheDeceasedSearch() {
        main.showScreen(new AppRoute(ContentType.CREATE_AD));
        Screens.await("deceased search", () -> Screens.text(main, "ثبت متوفی جدید") != null);
        Screens.shown(main, android.widget.EditText.class).get(0).setText("حسن رضایی");
        tap("جستجو", 0);
        Screens.await("found", () -> Screens.text(main, "فرزند علی") != null);
        // A found deceased's card renews for that deceased; a new record (once confirmed) opens the ad maker afresh.
        tap("ثبت اعلامیه", 0);
        assertEquals(1, Screens.nextStarted(main, AdMakerActivity.class).getIntExtra("renewal_deceased_id", 0));
        Screens.text(main, "متوفی در فهرست نیست؛ پرونده تازه‌ای ثبت شود؟").performClick();
        tap("ثبت متوفی جدید", 0);
        assertTrue(Screens.nextStarted(main, AdMakerActivity.class).getBooleanExtra("from_deceased_search", false));
        // The sheet's other tab lists the user's running ads, to renew one.
        tap("جستجوی متوفی", 0);
        Screens.await("own ads", () -> Screens.field(main, "جست‌وجوی نام متوفی") != null && Screens.text(main, "حسن رضایی") != null);
    }

    @Test
    public void ceremoniesPanelPinsAndChips() {
        // Today's ads in the city (held today in Tehran, all day): one in the city itself, one in a village, each at a mosque with coordinates.
        String today = "\"status\":\"published\",\"city_id\":11,\"deceased_id\":1,\"date\":\"" + java.time.LocalDate.now(Api.ZONE)
                + "\",\"ceremony_date\":\"" + java.time.LocalDate.now(Api.ZONE) + "\"";
        server.add("ads", "{\"id\":901,\"title\":\"ختم مریم کریمی\",\"deceased_name\":\"مریم کریمی\",\"gender_id\":2,\"village_id\":0,\"mosque_id\":1,"
                + "\"mosque_latitude\":35.7,\"mosque_longitude\":51.4," + today + "}");
        server.add("ads", "{\"id\":902,\"title\":\"ختم رضا احمدی\",\"deceased_name\":\"رضا احمدی\",\"gender_id\":1,\"village_id\":103,\"mosque_id\":2,"
                + "\"mosque_latitude\":35.6,\"mosque_longitude\":51.3," + today + "}");
        main.showScreen(new AppRoute(ContentType.HOME));
        Screens.await("pins on the map", () -> !Screens.shown(main, CeremonyMapView.class).isEmpty()
                && Screens.shown(main, CeremonyMapView.class).get(0).ceremonies.stream().filter(pin -> pin.id.startsWith("90")).count() == 2);
        assertTrue(!Screens.shows(main, "مختصات معتبر برای نمایش نقشه موجود نیست."));
        Screens.await("their cards on the map's sheet", () -> Screens.shows(main, "مریم کریمی") && Screens.shows(main, "رضا احمدی"));
        // A pin's popup card calls the page bridge with its ad's id.
        CeremonyMapView map = Screens.shown(main, CeremonyMapView.class).get(0);
        ((WebViewBridge) org.robolectric.Shadows.shadowOf(map).getJavascriptInterface("ProfileCoordinates")).openCeremony("902");
        Screens.await("the village ad opened", () -> main.getCurrent().screen == ContentType.AD && "902".equals(main.getCurrent().arg));

        main.showScreen(new AppRoute(ContentType.HOME));
        Screens.await("panel again", () -> Screens.text(main, "فهرست") != null);
        tap("فهرست", 0);
        Screens.await("both cards", () -> Screens.text(main, "مراسم مرحومه مریم کریمی") != null && Screens.text(main, "مراسم مرحوم رضا احمدی") != null);
        // The panel's name search keeps only the ceremonies whose deceased's name holds the text.
        Screens.field(main, "جست‌وجوی نام متوفی").setText("مریم");
        Screens.await("name search", () -> Screens.text(main, "مراسم مرحومه مریم کریمی") != null && Screens.text(main, "مراسم مرحوم رضا احمدی") == null);
        Screens.shown(main, android.widget.Switch.class).get(0).performClick(); // her card's "I attended" switch
        Screens.await("attendance stored", () -> server.rows("attendances").size() == 1 && Screens.text(main, "رفتم") != null);
        Screens.field(main, "جست‌وجوی نام متوفی").setText("");
        tap("شهری", 0);
        Screens.await("city only", () -> Screens.text(main, "مراسم مرحومه مریم کریمی") != null && Screens.text(main, "مراسم مرحوم رضا احمدی") == null);
        tap("روستایی", 0);
        Screens.await("village only", () -> Screens.text(main, "مراسم مرحومه مریم کریمی") == null && Screens.text(main, "مراسم مرحوم رضا احمدی") != null);
    }

    @Test
    public void ceremonyTabsListByStatus() {
        // Two ads in Rey, one held three weeks ago, one the day after tomorrow (Tehran's calendar); home opens on Rey.
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Tehran"));
        server.add("ads", "{\"id\":903,\"title\":\"ختم زهرا حسینی\",\"city_id\":12,\"status\":\"published\",\"date\":\"" + today.minusDays(21)
                + "\",\"start_time\":\"10:00\",\"end_time\":\"12:00\"}");
        server.add("ads", "{\"id\":904,\"title\":\"ختم علی مرادی\",\"city_id\":12,\"status\":\"published\",\"date\":\"" + today.plusDays(2)
                + "\",\"start_time\":\"10:00\",\"end_time\":\"12:00\"}");
        main.getSharedPreferences("syromex_ui", 0).edit().putInt("selected_city_id", 12).putString("selected_city_name", "ری")
                .putString("selected_city_ids", "12").commit();
        main.showScreen(new AppRoute(ContentType.HOME));
        Screens.await("both under the first tab", () -> Screens.shows(main, "ختم زهرا حسینی") && Screens.shows(main, "ختم علی مرادی"));
        tap("برگزار شده", 0);
        Screens.await("the past one", () -> Screens.shows(main, "ختم زهرا حسینی") && !Screens.shows(main, "ختم علی مرادی"));
        tap("برگزار خواهد شد", 0);
        Screens.await("the coming one", () -> !Screens.shows(main, "ختم زهرا حسینی") && Screens.shows(main, "ختم علی مرادی"));
    }

    @Test
    public void cityChangeShowsTheNewCity() {
        Screens.await("home content", () -> Screens.text(main, "تغییر شهر") != null);
        tap("تغییر شهر", 0);
        Screens.await("provinces", () -> Screens.text(main, "خراسان رضوی") != null);
        pick("تهران");
        Screens.await("cities of the province", () -> Screens.text(main, "ری") != null);
        pick("ری");
        Screens.await("home of the new city", () -> main.getCurrent().screen == ContentType.HOME && Screens.text(main, "ری") != null
                && Screens.text(main, "تغییر شهر") != null);
        assertEquals(12, main.getSharedPreferences("syromex_ui", 0).getInt("selected_city_id", 0));
        // A city the search finds is chosen as one picked inside its province.
        tap("تغییر شهر", 0);
        Screens.await("provinces again", () -> Screens.field(main, "جست‌وجوی استان یا شهر") != null);
        Screens.field(main, "جست‌وجوی استان یا شهر").setText("کاش");
        Screens.await("found city", () -> Screens.text(main, "کاشان") != null);
        pick("کاشان");
        Screens.await("home of the found city", () -> main.getCurrent().screen == ContentType.HOME && Screens.text(main, "کاشان") != null);
        assertEquals(22, main.getSharedPreferences("syromex_ui", 0).getInt("selected_city_id", 0));
    }

    @Test
    public void homeSliderAboutTheCityAndFooter() {
        // About the city: where it lies (its province's description), its own description, and its coverage counts.
        Screens.await("about the city", () -> Screens.text(main, "تهران در استان تهران، در دامنهٔ جنوبی البرز واقع شده است.") != null
                && Screens.shows(main, "با پوشش ۲ روستا و ۳ مسجد و مکان مذهبی، در برگزاری ۱ مراسم ترحیم تجربه دارد"));
        assertTrue(Screens.shows(main, "تهران پایتخت ایران و پرجمعیت‌ترین شهر کشور است."));
        // The footer closes home.
        ViewGroup column = (ViewGroup) main.getContentLayout().findViewWithTag("home_footer").getParent().getParent();
        assertEquals("home_footer", ((ViewGroup) column.getChildAt(column.getChildCount() - 1)).getChildAt(0).getTag());
        // The hero slider's two slides move on every 5 s, but not while a finger holds them.
        ViewGroup slider = main.getContentLayout().findViewWithTag("home-hero-slider");
        View pager = slider.getChildAt(0);
        ViewGroup dots = (ViewGroup) slider.getChildAt(1);
        assertEquals(2, dots.getChildCount());
        pager.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        int held = selectedDot(dots);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(held, selectedDot(dots));
        pager.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(1 - held, selectedDot(dots));
        // While the home of another city loads, its skeleton stands in until that home is built.
        java.util.List<Object> shown = new java.util.ArrayList<>();
        main.getContentLayout().setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.add(child.getTag());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        main.getSharedPreferences("syromex_ui", 0).edit().putInt("selected_city_id", 12).putString("selected_city_name", "ری")
                .putString("selected_city_ids", "12").commit();
        main.showScreen(new AppRoute(ContentType.HOME));
        Screens.await("home of the other city", () -> Screens.text(main, "ری در استان تهران، در دامنهٔ جنوبی البرز واقع شده است.") != null);
        assertEquals("home-skeleton", shown.get(0));
        assertEquals(null, main.getContentLayout().findViewWithTag("home-skeleton"));
    }

    @Test
    public void walletChargeStaysUnpaidUntilPaid() throws Exception {
        SyromexUtilKt.startWalletCharge(main, 20000L, "default");
        Screens.await("payment created", () -> server.rows("payments").size() == 1);
        Screens.await("gateway opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        Map<String, Object> payment = server.rows("payments").get(0);
        assertEquals("pending", payment.get("status"));
        assertEquals(20000L, ((Number) payment.get("amount")).longValue());
        assertEquals(50000L, ((Number) server.rows("users").get(0).get("wallet_balance")).longValue());
        // The gateway opens in a custom tab; back from it, the payment is not completed.
        assertEquals("https://127.0.0.1/API/v1/payments/start/" + payment.get("id"), shadowOf(main).getNextStartedActivity().getDataString());
        main.onPause();
        main.onResume();
        Screens.await("payment result", () -> main.getCurrent().screen == ContentType.PAYMENT_RESULT && Screens.shows(main, "پرداخت تکمیل نشده است"));
        // Meanwhile the wallet lists the charge as pending.
        main.showScreen(new AppRoute(ContentType.WALLET));
        Screens.await("pending charge", () -> Screens.shows(main, "+۲۰٬۰۰۰") && Screens.shows(main, "در انتظار"));

        server.markPaid((String) payment.get("id"));
        main.showScreen(new AppRoute(ContentType.NOTIFICATIONS));
        Screens.await("paid notification", () -> Screens.shows(main, "کیف پول شما شارژ شد."));

        // The notification's links: its settings, and the notification itself (read, and on to the wallet).
        tap("تنظیمات", 0);
        Screens.await("notification settings", () -> main.getCurrent().screen == ContentType.SETTINGS);
        main.showScreen(new AppRoute(ContentType.NOTIFICATIONS));
        Screens.await("notifications again", () -> Screens.text(main, "کیف پول شما شارژ شد.") != null);
        tap("کیف پول شما شارژ شد.", 0);
        Screens.await("wallet", () -> main.getCurrent().screen == ContentType.WALLET && Screens.shows(main, "۷۰٬۰۰۰"));
        // The charge panel's "+" raises the amount by its step, writes it as the chips do and clears a shown error.
        tap("افزایش موجودی", 0);
        Screens.field(main, "مبلغ دلخواه").setText("1000");
        tap("شارژ حساب", 0);
        assertTrue(Screens.shows(main, "مبلغ کمتر از حداقل مجاز است."));
        Screens.field(main, "مبلغ دلخواه").setText("200000");
        tap("+", 0);
        assertEquals("۳۰۰٬۰۰۰", String.valueOf(Screens.field(main, "مبلغ دلخواه").getText()));
        assertTrue(!Screens.shows(main, "مبلغ کمتر از حداقل مجاز است."));
        // The read is posted beside the navigation (which does not wait for it).
        Screens.await("notification read", () -> server.rows("notifications").get(0).get("read_at") != null);
    }

    /** The index of the slider's dot painted in the selected colour. */
    private static int selectedDot(ViewGroup dots) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (((GradientDrawable) dots.getChildAt(i).getBackground()).getColor().getDefaultColor() == AppColors.primary) return i;
        }
        return -1;
    }

    /** Clicks the index-th shown text equal to text (through the clickable view that holds it). */
    private void tap(String text, int index) {
        View view = Screens.shown(main, TextView.class).stream().filter(t -> text.contentEquals(t.getText())).skip(index).findFirst().orElse(null);
        assertTrue("no shown \"" + text + "\"", view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Searches text in the shown search field whose hint is hint, as the keyboard's search key does. */
    private void search(String hint, String text) {
        Screens.field(main, hint).setText(text);
        Screens.field(main, hint).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    /** Picks the row of the shown list that holds text (the header's city chip may show the same name). */
    private void pick(String text) {
        ListView list = Screens.shown(main, ListView.class).get(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (found.stream().anyMatch(v -> text.contentEquals(((TextView) v).getText()))) {
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
    }
}
