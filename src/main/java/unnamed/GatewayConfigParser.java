/*
 * Turns an untyped config value into WalletLimits: a minimum, an optional maximum and a list of
 * gateway names. Anything that is not a JSONObject is replaced with an empty one, so every field
 * falls back to its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GatewayConfigParser {
    public static final GatewayConfigParser INSTANCE = new GatewayConfigParser();

    public static WalletLimits parse(Object obj) {
        JSONObject jSONObject = obj instanceof JSONObject ? (JSONObject) obj : null;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The minimum defaults to 10000 and is never below 1.
        long max = Math.max(1L, JsonUtils.optLong(jSONObject, new String[]{"minimum"}, 10000L));
        Long l = null;
        // The first of these keys holding a number (group separators ignored) is the maximum.
        Iterator it = AppUtils2.listOf(new String[]{"maximum", "maximum_amount", "max_amount"}).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String text = (String) it.next();
            Object value;
            // A key counts only if it is present and not JSON null. Its value is read as text
            // whatever its JSON type.
            String obj2 = (jSONObject.has(text) && !jSONObject.isNull(text) && (value = jSONObject.opt(text)) != null) ? value.toString() : null;
            if (obj2 != null) {
                l = StringUtilsKt.toLongOrNull(Pattern.compile("[,\u066c\\s]").matcher(obj2).replaceAll(""));
            } else {
                // l is reset for each key, so it stays null when no key parses.
                l = null;
            }
            if (l != null) {
                break;
            }
        }
        Long lValueOf = l;
        if (lValueOf != null) {

            long l2 = lValueOf;
            // A maximum below the minimum is raised to it. For example, a minimum of 5000 and a
            // maximum of "2,000" give 5000. With no usable key the maximum stays null.
            lValueOf = (l2 >= max) ? l2 : max;
        }
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("gateways");
        List arrayList = null;
        if (jSONArrayOptJSONArray != null) {
            ArrayList gateways = new ArrayList();
            int length = jSONArrayOptJSONArray.length();
            for (int i = 0; i < length; i++) {
                String gateway = jSONArrayOptJSONArray.optString(i);
                // Names are trimmed and lowercased with Locale.ROOT. Blank entries are dropped,
                // and duplicates are kept.
                String normalized = StringUtils.trim(gateway).toString().toLowerCase(Locale.ROOT);
                if (StringUtils.isBlank(normalized)) {
                    normalized = null;
                }
                if (normalized != null) {
                    gateways.add(normalized);
                }
            }
            arrayList = gateways;
        }
        if (arrayList == null) {
            // A missing gateways array gives an empty list rather than null.
            arrayList = EmptyList.INSTANCE;
        }
        return new WalletLimits(max, lValueOf, arrayList);
    }
}
