/*
 * A home-screen load that produced a payload (fresh from the server or from the cache).
 */
package unnamed;

import org.json.JSONObject;

public final class PollChanged extends PollResult {
    public PollChanged(JSONObject payload) {
        super(payload);
    }

    @Override
    public String toString() {
        return "PollChanged(payload=" + payload + ")";
    }
}
