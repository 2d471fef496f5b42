/*
 * A failed API call as the coroutine request helpers name it: the ApiError itself (every ApiError
 * is one), with its user message and HTTP status for direct use.
 */
package unnamed;

import org.json.JSONObject;

public class ApiFailure extends ErrorEvent {
    public final ApiError error;
    public final int status;

    protected ApiFailure(String message, String code, JSONObject details, int status) {
        super(message, code, details);
        this.error = this instanceof ApiError ? (ApiError) this : null;
        this.status = status;
    }
}
