/*
 * Replaces datatransport's LogResponse reader (renamed library code): reads a JSON response body
 * and keeps its nextRequestWaitMillis (0 when absent or unreadable) as value.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;

public class DurationReader {
    public long value;

    public static DurationReader read(BufferedReader p0) throws IOException {
        StringBuilder body = new StringBuilder();
        for (String line = p0.readLine(); line != null; line = p0.readLine()) {
            body.append(line);
        }
        DurationReader result = new DurationReader();
        try {
            result.value = new org.json.JSONObject(body.toString()).optLong("nextRequestWaitMillis");
        } catch (org.json.JSONException unreadable) {
            result.value = 0L;
        }
        return result;
    }
}
