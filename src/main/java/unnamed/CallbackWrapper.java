/*
 * Turns an API result into the app's result wrapper: a success carries the response data (kind 2,
 * a password-reset code request: the challenge read from it, as a NamedId of its lifetime in
 * seconds and its challenge id), an error the ApiError; the wrapper goes on to the handler.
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
            Object data = ((OkResult) result).data;
            wrapped = new ResendSuccess(this.kind == 2 ? challengeOf(data) : data);
        } else if (result instanceof ApiError) {
            wrapped = new ResendError((ApiError) result);
        } else {
            throw new IllegalArgumentException("unexpected API result " + result);
        }
        return this.handler.invoke(wrapped);
    }

    /** expires_in (120 when absent, kept within 30 to 900 seconds) and challenge_id of the answer. */
    private static NamedId challengeOf(Object data) {
        org.json.JSONObject response = data instanceof org.json.JSONObject ? (org.json.JSONObject) data : new org.json.JSONObject();
        int expiresIn = Math.max(30, Math.min(900, response.optInt("expires_in", 120)));
        return new NamedId(expiresIn, response.optString("challenge_id", ""), response.optString("debug_code", ""));
    }

    public final Object apply(Object result) {
        return invoke(result);
    }
}
