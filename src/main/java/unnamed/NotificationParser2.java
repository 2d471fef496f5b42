/*
 * Maps a notification JSON object into NotificationMessage and NotificationNavigation values. Each
 * field comes from the first of several alternative keys through JsonUtils.optFirstString, falling
 * back to a fixed default.
 */
package unnamed;

import java.util.Locale;

import org.json.JSONObject;

public final class NotificationParser2 {
    public static final NotificationParser2 INSTANCE = new NotificationParser2();

    public static NotificationMessage parseNotification(JSONObject jSONObject) {
        jSONObject.getClass();
        // The title falls back to a fixed default text when neither title nor subject is present.
        // The read flag comes from is_read or read.
        return new NotificationMessage(JsonUtils.optFirstString(jSONObject, new String[]{"id", "notification_id"}, ""), JsonUtils.optFirstString(jSONObject, new String[]{"title", "subject"}, "پیام نمونه"), JsonUtils.optFirstString(jSONObject, new String[]{"body", "message", "content"}, ""), JsonUtils.optFirstString(jSONObject, new String[]{"body", "message", "content"}, "متن این اعلان در دسترس نیست."), JsonUtils.optFirstString(jSONObject, new String[]{"created_at", "date"}, ""), JsonUtils.optFirstBoolean(jSONObject, "is_read", "read"), parseNavigation(jSONObject));
    }

    public static NotificationNavigation parseNavigation(JSONObject jSONObject) {
        jSONObject.getClass();
        // Navigation data comes from a top-level navigation object, or else from
        // notification.navigation. When neither exists, the deep link and screen read from it
        // become empty, while the root deep_link, type and entity id are still read.
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("navigation");
        JSONObject jSONObjectOptJSONObject2 = jSONObjectOptJSONObject;
        if (jSONObjectOptJSONObject == null) {
            JSONObject jSONObjectOptJSONObject3 = jSONObject.optJSONObject("notification");
            jSONObjectOptJSONObject2 = jSONObjectOptJSONObject3 != null ? jSONObjectOptJSONObject3.optJSONObject("navigation") : null;
        }
        JSONObject jSONObjectOptJSONObject4 = jSONObjectOptJSONObject2 != null ? jSONObjectOptJSONObject2.optJSONObject("params") : null;
        if (jSONObjectOptJSONObject4 == null) {
            // Missing params become an empty object, so the id and slug lookups below yield their
            // empty defaults without null checks.
            jSONObjectOptJSONObject4 = new JSONObject();
        }
        String strOptFirstString = jSONObjectOptJSONObject2 != null ? JsonUtils.optFirstString(jSONObjectOptJSONObject2, new String[]{"deep_link"}, "") : null;
        if (strOptFirstString == null) {
            strOptFirstString = "";
        }
        // Two deep links are kept: one from the navigation object and one from the root object.
        String strOptFirstString2 = JsonUtils.optFirstString(jSONObject, new String[]{"deep_link"}, "");
        String strOptFirstString3 = jSONObjectOptJSONObject2 != null ? JsonUtils.optFirstString(jSONObjectOptJSONObject2, new String[]{"screen"}, "") : null;
        if (strOptFirstString3 == null) {
            strOptFirstString3 = "";
        }
        // Screen and type are lowercased with Locale.ROOT, so the result does not depend on the
        // device language. Example: "Orders" becomes "orders".
        String lowerCase = strOptFirstString3.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // The id field tries id, then order_id, then ticket_id, and the slug-or-id field prefers
        // slug. Example: params {"order_id":"5","slug":"x"} give "5", "x" and "x".
        return new NotificationNavigation(strOptFirstString, strOptFirstString2, lowerCase, JsonUtils.optFirstString(jSONObjectOptJSONObject4, new String[]{"id", "order_id", "ticket_id"}, ""), JsonUtils.optFirstString(jSONObjectOptJSONObject4, new String[]{"slug", "id"}, ""), JsonUtils.optFirstString(jSONObjectOptJSONObject4, new String[]{"slug"}, ""), JsonUtils.optFirstString(jSONObject, new String[]{"type", "entity_type", "screen"}, "").toLowerCase(Locale.ROOT), JsonUtils.optFirstString(jSONObject, new String[]{"entity_id", "target_id", "order_id", "ticket_id"}, ""));
    }
}
