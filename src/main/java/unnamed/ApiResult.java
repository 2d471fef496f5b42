/*
 * The outcome of an API call as handed to the caller's callback: a success carrying the parsed
 * data (ApiSuccess, made by the client as OkResult) or a failure (ApiError).
 */
package unnamed;

public abstract class ApiResult implements AsyncResult {
}
