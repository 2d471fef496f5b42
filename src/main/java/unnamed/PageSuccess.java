/*
 * Successful AsyncResult: data is the parsed response body (JSONObject, JSONArray or a mapped
 * model); value is the same object, kept under the second name the mapped results use. The API's
 * OkResult is one (the same success type under its other name).
 */
package unnamed;

public class PageSuccess extends ApiSuccess {
    public final Object data;
    public final Object value;

    public PageSuccess(Object data) {
        super(data);
        this.data = data;
        this.value = data;
    }
}
