/*
 * Successful AsyncResult: data is the parsed response body (JSONObject, JSONArray or a mapped
 * model); value is the same object, kept under the second name the mapped results use.
 */
package unnamed;

public final class PageSuccess implements AsyncResult {
    public final Object data;
    public final Object value;

    public PageSuccess(Object data) {
        this.data = data;
        this.value = data;
    }
}
