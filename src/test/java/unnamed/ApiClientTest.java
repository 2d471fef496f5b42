/*
 * The app's API client: how a reply becomes a result (envelope, error code fallbacks, bad bodies), which
 * paths it refuses to send, and the one token refresh on a 401 against the server stand-in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Test
    public void repliesBecomeResults() throws Exception {
        // An enveloped reply yields its data and meta; a bare object becomes the data itself, with
        // its pagination object as meta.
        OkResult ok = (OkResult) ApiClient.parseResponse("{\"success\":true,\"data\":{\"id\":7},\"meta\":{\"page\":1}}", 200);
        assertEquals(7, ((JSONObject) ok.data).getInt("id"));
        assertEquals(1, ok.meta.getInt("page"));
        OkResult bare = (OkResult) ApiClient.parseResponse("{\"x\":1,\"pagination\":{\"page\":2}}", 200);
        assertEquals(1, ((JSONObject) bare.data).getInt("x"));
        assertEquals(2, bare.meta.getInt("page"));
        // The leading space does not stop the array from parsing, and an empty 204 body gives a
        // result with null data.
        assertTrue(((OkResult) ApiClient.parseResponse(" [1,2]", 200)).data instanceof JSONArray);
        assertNull(((OkResult) ApiClient.parseResponse("", 204)).data);

        // Success false fails even under HTTP 200, and a details array is wrapped in an object
        // under "errors".
        ApiError vetoed = (ApiError) ApiClient.parseResponse("{\"success\":false,\"error\":{\"code\":\"LIMIT\",\"details\":[\"a\"]}}", 200);
        assertEquals("LIMIT", vetoed.code);
        assertEquals("a", vetoed.details.getJSONArray("errors").getString(0));
        // An empty error object falls back to the top-level code; with no code at all, the code is
        // HTTP_ plus the status, whether the body is an object or an array.
        assertEquals("CODE", ((ApiError) ApiClient.parseResponse("{\"error\":{},\"code\":\"CODE\"}", 429)).code);
        assertEquals("HTTP_500", ((ApiError) ApiClient.parseResponse("{}", 500)).code);
        assertEquals("HTTP_502", ((ApiError) ApiClient.parseResponse("[1]", 502)).code);
        // A body that is not JSON gives INVALID_RESPONSE and keeps the HTTP status.
        ApiError garbled = (ApiError) ApiClient.parseResponse("<html>", 200);
        assertEquals("INVALID_RESPONSE", garbled.code);
        assertEquals(200, garbled.status);
    }

    @Test
    public void onlyPlainV1PathsAreSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestServer server = TestServer.start()) {
            ApiClient client = new ApiClient(app, new SecureSessionStore(app));
            // A null query value must not stop the request from succeeding.
            Map<String, Object> query = new LinkedHashMap<>();
            query.put("page", 1);
            query.put("q", null);
            assertTrue(client.executeRequest("GET", "/v1/ads", query, null, false, true, null, null) instanceof OkResult);
            // A refused path never reaches the server (which would answer it): the request fails before sending.
            for (String bad : new String[]{"/v2/ads", "/v1/ads/../me", "/v1/ads%2F..", "/v1/a%2e%2e", "/v1/ads?x=1", "/v1/a\r\nX: y"}) {
                // The path is the assertion message, so a failure names the path that was let
                // through; each one is refused before sending and reported as NETWORK_ERROR.
                assertEquals(bad, "NETWORK_ERROR", ((ApiError) client.executeRequest("GET", bad, new HashMap<>(), null, false, true, null, null)).code);
            }
        }
    }

    @Test
    public void expiredAccessIsRefreshedOnceElseTheSessionEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestServer server = TestServer.start()) {
            ApiClient client = new ApiClient(app, new SecureSessionStore(app));
            JSONObject login = new JSONObject().put("identifier", "09120000000").put("password", "secret123");
            // A real login provides a valid refresh token, which is then stored beside an access
            // token the server rejects.
            JSONObject session = (JSONObject) ((OkResult) client.executeRequest("POST", "/v1/auth/password/login", new HashMap<>(), login, false, true, null, null)).data;
            String refresh = session.getString("refresh_token");
            client.tokenStore.saveSession("stale", refresh, session.getJSONObject("user").toString());

            ApiResult me = client.executeRequest("GET", "/v1/me", new HashMap<>(), null, true, true, null, null);
            assertTrue(String.valueOf(me), me instanceof OkResult);
            // After one refresh and a retry, both the access and the refresh token have been
            // replaced.
            assertNotEquals("stale", client.tokenStore.decrypt("access"));
            assertNotEquals(refresh, client.tokenStore.decrypt("refresh"));

            // The old refresh token was already replaced, so the refresh fails: the call ends with
            // 401 and the session is cleared.
            client.tokenStore.saveSession("stale", refresh, session.getJSONObject("user").toString());
            ApiResult refused = client.executeRequest("GET", "/v1/me", new HashMap<>(), null, true, true, null, null);
            assertEquals(401, ((ApiError) refused).status);
            assertFalse(client.tokenStore.isLoggedIn());
        }
    }
}
