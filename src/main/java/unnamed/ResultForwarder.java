/*
 * Forwards banners whose templates were attached (kind 12) to the two-argument callback,
 * together with the error of the first request (null when it succeeded).
 */
package unnamed;

public final class ResultForwarder implements Callback {
    public final int kind;
    public final BiCallback callback;
    public final ApiError error;

    public ResultForwarder(int kind, BiCallback callback, ApiError error) {
        this.kind = kind;
        this.callback = callback;
        this.error = error;
    }

    public final Object invoke(Object list) {
        this.callback.onResult(list, this.error);
        return UnitValue.INSTANCE;
    }

    public final Object onLoaded(Object list) {
        return invoke(list);
    }

    public final Object apply(Object list) {
        return invoke(list);
    }
}
