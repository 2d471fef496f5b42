/*
 * The terms screen's access to the rules: the API client that fetches /v1/rules and the content
 * cache where the last rules answer is kept for offline use.
 */
package unnamed;

import android.content.SharedPreferences;

public final class RulesApi {
    public final ApiClient2 client;
    public final SharedPreferences cache;

    public RulesApi(ApiClient2 client, SharedPreferences cache) {
        this.client = client;
        this.cache = cache;
    }
}
