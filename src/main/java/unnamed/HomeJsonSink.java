/*
 * Receives each home payload that the home repository hands out, before it is returned.
 */
package unnamed;

import org.json.JSONObject;

public interface HomeJsonSink {
    void accept(JSONObject payload);
}
