/*
 * The home screen's feature switches by name; toJson writes them as the home_features object of
 * the home payload.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomeFeatures {
    public final Map<String, Boolean> flags;

    public HomeFeatures(Map<String, Boolean> flags) {
        this.flags = Collections.unmodifiableMap(new LinkedHashMap<>(flags));
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Boolean> entry : flags.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue().booleanValue());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return json;
    }
}
