/*
 * Failed AsyncResult: the message to show, the server's error code (may be null) and the
 * server's details object (may be null). The API's ApiError is one (the same failure type under its
 * other name).
 */
package unnamed;

import org.json.JSONObject;

public class ErrorEvent extends ApiResult {
    public final String message;
    public final String code;
    public final JSONObject details;

    public ErrorEvent(String message, String code, JSONObject details) {
        this.message = message;
        this.code = code;
        this.details = details;
    }

    public ErrorEvent(String message) {
        this(message, null, null);
    }
}
