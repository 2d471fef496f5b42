/*
 * A failed API call as the coroutine request helpers return it: the ApiError, and its user
 * message and HTTP status for direct use.
 */
package unnamed;

public final class ApiFailure {
    public final ApiError error;
    public final String message;
    public final int status;

    public ApiFailure(ApiError error) {
        this.error = error;
        this.message = error.message;
        this.status = error.status;
    }
}
