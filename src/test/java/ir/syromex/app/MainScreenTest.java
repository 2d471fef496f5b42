/*
 * The main screen, signed in, against the server stand-in: home loads the city's ads and places, the
 * search finds a deceased person by name, favourites and the cart list what the user added, and a wallet charge
 * stays unpaid until the payment is paid (only a test may do that), after which the notification shows.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    public void homeLoads() {
        Screens.await("home content", () -> Screens.shows(main, "مراسم ختم مرحوم حسن رضایی") || Screens.shows(main, "مسجد جامع"));
    }

    @Test
    public void deceasedSearch() {
        main.showScreen(new AppRoute(ContentType.SEARCH));
        Screens.await("search field", () -> !Screens.shown(main, EditText.class).isEmpty());
        EditText query = Screens.shown(main, EditText.class).get(0);
        query.setText("رضایی");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.await("deceased found", () -> Screens.text(main, "حسن رضایی") != null);
    }

    @Test
    public void favoritesList() throws Exception {
        AppContainer.get().getCache().executeRequest("POST", "/v1/favorites", new HashMap<>(),
                new JSONObject().put("type", "place").put("entity_id", "2"), true, true, null, null);
        main.showScreen(new AppRoute(ContentType.FAVORITES));
        Screens.await("favourite shown", () -> Screens.shows(main, "حسینیه ارشاد"));
    }

    @Test
    public void cartShowsItems() throws Exception {
        AppContainer.get().getCache().executeRequest("POST", "/v1/cart/items", new HashMap<>(),
                new JSONObject().put("type", "ad").put("ad_id", 1).put("title", "آگهی ختم آزمایشی"), true, true, null, null);
        main.showScreen(new AppRoute(ContentType.CART));
        Screens.await("cart item shown", () -> Screens.shows(main, "آگهی ختم آزمایشی"));
    }

    @Test
    public void walletChargeStaysUnpaidUntilPaid() throws Exception {
        SyromexUtilKt.startWalletCharge(main, 20000L, "default");
        Screens.await("payment created", () -> server.rows("payments").size() == 1);
        Screens.settle(1000);
        Map<String, Object> payment = server.rows("payments").get(0);
        assertEquals("pending", payment.get("status"));
        assertEquals(20000L, ((Number) payment.get("amount")).longValue());
        List<Map<String, Object>> users = server.rows("users");
        assertEquals(50000L, ((Number) users.get(0).get("wallet_balance")).longValue());

        server.markPaid((String) payment.get("id"));
        assertEquals(70000L, ((Number) server.rows("users").get(0).get("wallet_balance")).longValue());
        main.showScreen(new AppRoute(ContentType.NOTIFICATIONS));
        Screens.await("paid notification", () -> Screens.shows(main, "کیف پول شما شارژ شد."));
    }
}
