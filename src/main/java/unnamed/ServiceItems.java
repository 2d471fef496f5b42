/*
 * Reads a service of the services API into the model the services pages show.
 */
package unnamed;

import org.json.JSONObject;

public final class ServiceItems {
    private ServiceItems() {
    }

    public static RequestState parse(JSONObject item) {
        return ServiceParser.parse(item);
    }
}
