/*
 * Signed-in follow-up requests of onboarding: enqueue fetches the user's profile navigation
 * (/v1/navigation/profile, which says where a complete profile should be taken) with the given
 * query, and hands the answer to the callback.
 */
package unnamed;

import java.util.Map;

public final class ApiCalls {
    private ApiCalls() {
    }

    public static void enqueue(ApiClient2 client, Callback callback, Map query, int mask) {
        client.client.get("/v1/navigation/profile", query, true, callback);
    }
}
