/*
 * Test helper: starts the API stand-in on a free port with its seed data, points the app at it (system
 * property syromex.server), and gives tests what only a test may do: read the OTP code the stand-in "sent"
 * by SMS, look at its tables (and add rows dated today), and mark a payment paid (the billing stand-in).
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public final class TestServer implements AutoCloseable {
    public final Api api;
    public final HttpServer http;

    private TestServer(Api api, HttpServer http) {
        this.api = api;
        this.http = http;
    }

    public static TestServer start() throws IOException {
        // The seed's ad and its ceremony are held today, whatever day the tests run on.
        Api api = new Api(Files.readString(Path.of("stubs/server/seed.json")).replace("2026-12-16", java.time.LocalDate.now(Api.ZONE).toString()));
        HttpServer http = Main.start(api, 0);
        System.setProperty("syromex.server", "http://127.0.0.1:" + http.getAddress().getPort());
        // The device's keystore, which the host lacks (SecurePreferences keeps its key there); added once.
        java.security.Security.addProvider(new unnamed.AndroidKeyStoreProvider());
        // Robolectric's active network lacks the internet capability, so ApiClient.isOffline would send nothing.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService("connectivity");
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        return new TestServer(api, http);
    }

    /** The code of the newest OTP challenge sent to mobile. */
    @SuppressWarnings("unchecked")
    public String otpCode(String mobile) throws ReflectiveOperationException {
        Field field = Api.class.getDeclaredField("challenges");
        field.setAccessible(true);
        String code = null;
        synchronized (api) {
            for (Map<String, Object> challenge : ((Map<String, Map<String, Object>>) field.get(api)).values()) {
                if (mobile.equals(challenge.get("mobile"))) code = (String) challenge.get("code");
            }
        }
        return code;
    }

    /** The code of the newest email-verification code sent to email. */
    @SuppressWarnings("unchecked")
    public String emailCode(String email) throws ReflectiveOperationException {
        Field field = Api.class.getDeclaredField("challenges");
        field.setAccessible(true);
        String code = null;
        synchronized (api) {
            for (Map<String, Object> challenge : ((Map<String, Map<String, Object>>) field.get(api)).values()) {
                if (email.equals(challenge.get("email"))) code = (String) challenge.get("code");
            }
        }
        return code;
    }

    /** The rows the stand-in holds in one of its tables (tickets, payments, favorites, ...). */
    @SuppressWarnings("unchecked")
    public java.util.List<Map<String, Object>> rows(String table) {
        try {
            Field field = Api.class.getDeclaredField("tables");
            field.setAccessible(true);
            synchronized (api) {
                return new java.util.ArrayList<>(((Map<String, java.util.List<Map<String, Object>>>) field.get(api)).get(table));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a row (a JSON object) to one of the stand-in's tables: data a test needs dated today, such as today's ads. */
    @SuppressWarnings("unchecked")
    public void add(String table, String json) {
        try {
            Field field = Api.class.getDeclaredField("tables");
            field.setAccessible(true);
            synchronized (api) {
                ((Map<String, java.util.List<Object>>) field.get(api)).get(table).add(Json.parse(json));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void markPaid(String paymentId) {
        api.markPaid(paymentId);
    }

    @Override
    public void close() {
        // The app's requests still running answer through the main looper: they are let finish and answered here, in the
        // test that sent them. Left over, they posted after Robolectric had reset the looper, and the next test's setup
        // ran them and the redraws they asked for before its app was there (NPE at ActivityThread.currentApplication).
        org.robolectric.shadows.ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15_000;
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < end; ) {
            main.idle();
            boolean running = unnamed.ApiClient.executor.getActiveCount() > 0 || !unnamed.ApiClient.executor.getQueue().isEmpty();
            quiet = !running && main.isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        System.clearProperty("syromex.server");
        http.stop(0);
    }
}
