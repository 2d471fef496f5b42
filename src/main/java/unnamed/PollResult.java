/*
 * Outcome of a home-screen load: PollChanged carries a fresh payload, PollUnchanged an error
 * message and the fallback payload (or none).
 */
package unnamed;

import org.json.JSONObject;

public abstract class PollResult {
    /** The home payload of this outcome, or null when there is none. */
    public final JSONObject payload;

    PollResult(JSONObject payload) {
        this.payload = payload;
    }
}
