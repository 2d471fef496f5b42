/*
 * The success kind of ApiResult: holds the parsed response data. The client delivers it as
 * OkResult, which adds the metadata and the HTTP status.
 */
package unnamed;

public abstract class ApiSuccess extends ApiResult {
    public final Object data;

    protected ApiSuccess(Object data) {
        this.data = data;
    }

    public final Object getBody() { return data; }
}
