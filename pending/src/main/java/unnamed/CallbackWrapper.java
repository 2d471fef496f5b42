/*
 * Turns an API result into the app's result wrapper (kind 2): a success carries the response
 * data, an error the ApiError; the wrapper goes on to the handler.
 */
package unnamed;

public final class CallbackWrapper implements Callback {
    public final Callback handler;
    public final int kind;

    public CallbackWrapper(Callback handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    public final Object invoke(Object result) {
        Object wrapped;
        if (result instanceof OkResult) {
            wrapped = new ResendSuccess(((OkResult) result).data);
        } else if (result instanceof ApiError) {
            wrapped = new ResendError((ApiError) result);
        } else {
            throw new IllegalArgumentException("unexpected API result " + result);
        }
        return this.handler.invoke(wrapped);
    }

    public final Object apply(Object result) {
        return invoke(result);
    }
}
