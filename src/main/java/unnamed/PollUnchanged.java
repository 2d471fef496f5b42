/*
 * A home-screen load that failed: the message to show and the fallback payload, if any.
 */
package unnamed;

import org.json.JSONObject;

public final class PollUnchanged extends PollResult {
    public final String message;

    public PollUnchanged(String message, JSONObject payload) {
        super(payload);
        this.message = message;
    }

    @Override
    public String toString() {
        return "PollUnchanged(message=" + message + ", payload=" + payload + ")";
    }
}
