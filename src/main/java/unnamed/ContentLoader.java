/*
 * Sends the favorite toggle that ActionClickListener2 starts: the button is disabled and the item
 * is removed from the user's favorites (DELETE /v1/favorites/{type}/{id}) while it is one, added
 * (POST /v1/favorites) otherwise. PagedContentTask kind 3 handles the answer: it re-enables the
 * button, flips the flag on success, shows it on the button (with its label) and shows the
 * topic's notification dialog.
 */
package unnamed;

import android.net.Uri;
import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentLoader {
    private ContentLoader() {
    }

    /**
     * isActive tells whether the button's screen still shows when the answer arrives; api carries
     * the API client to use; topic (the
     * deceased's name, or null) is told in the notification dialog.
     */
    public static void load(ActionSupplier isActive, FrameLayout button, LoadState favorite, ActionModeCallback api, String type, String entityId, String topic, MainActivity activity, String label) {
        if (!button.isEnabled()) {
            return;
        }
        button.setEnabled(false);
        ApiGateway client = (ApiGateway) api.client;
        PagedContentTask handler = new PagedContentTask(isActive, button, favorite, topic, activity, label);
        if (favorite.value) {
            client.delete("/v1/favorites/" + Uri.encode(type) + "/" + Uri.encode(entityId), null, true, handler);
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject().put("type", type).put("entity_id", entityId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        client.post("/v1/favorites", body, true, null, handler);
    }
}
