/*
 * Handles the /v1/rules answer (kind 5): a successful answer is cached; without fresh data the
 * cached copy is used. Rules with a title and content become RuleItems, handed to the callback
 * with whether the answer failed (the list is then the cached copy) and the error message.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ResponseHandler implements Callback {
    /**
     * Preference key under which the text of the last successful data is kept, to be read back
     * when a response carries no data.
     */
    public static final String CACHE_KEY = "terms:rules_json";
    public final int kind;
    public final RulesApi api;
    public final Callback callback;

    public ResponseHandler(int kind, RulesApi api, Callback callback) {
        this.kind = kind;
        this.api = api;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object response) {
        // Only an OkResult supplies fresh data; an ApiError, or any other response, leaves data
        // null and falls back to the cache.
        Object data = response instanceof OkResult ? ((OkResult) response).data : null;
        if (data != null) {
            // apply writes in the background; the stored text is data.toString(), which is JSON
            // text for a JSONArray or JSONObject.
            this.api.cache.edit().putString(CACHE_KEY, data.toString()).apply();
        } else {
            String cached = this.api.cache.getString(CACHE_KEY, null);
            if (cached != null) {
                try {
                    // After trimming, text starting with "[" is read as an array and anything else
                    // as an object; a parse failure leaves data null, so the callback gets an
                    // empty list instead of an exception.
                    data = cached.trim().startsWith("[") ? new JSONArray(cached) : new JSONObject(cached);
                } catch (Exception corrupt) {
                    data = null;
                }
            }
        }
        JSONArray items = null;
        // A bare array is the rule list itself; an object supplies its "items" array, or else its
        // "rules" array; any other shape gives no rules.
        if (data instanceof JSONArray) {
            items = (JSONArray) data;
        } else if (data instanceof JSONObject) {
            JSONObject object = (JSONObject) data;
            items = object.optJSONArray("items");
            if (items == null) {
                items = object.optJSONArray("rules");
            }
        }
        ArrayList rules = new ArrayList();
        if (items != null) {
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                // Array entries that are not objects are skipped.
                if (item == null) {
                    continue;
                }
                String title = JsonUtils.optString(item, new String[]{"fa_title", "title"}, "");
                String content = JsonUtils.optString(item, new String[]{"content"}, "");
                // A rule with a blank or whitespace-only title or content is dropped rather than
                // shown empty.
                if (title.trim().length() == 0 || content.trim().length() == 0) {
                    continue;
                }
                rules.add(new RuleItem(JsonUtils.optString(item, new String[]{"id", "slug"}, ""), title,
                        JsonUtils.optString(item, new String[]{"en_title"}, ""), content));
            }
        }
        // failed depends only on the response kind, so a failed request can still deliver cached
        // rules together with failed true and the server's message.
        boolean failed = response instanceof ApiError;
        String message = failed ? ((ApiError) response).message : null;
        return this.callback.invoke(new RulesResult(rules, failed, message));
    }
}
