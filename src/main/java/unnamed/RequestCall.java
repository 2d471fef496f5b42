/*
 * A running API request a screen may cancel (when it is destroyed or starts a newer request).
 */
package unnamed;

public final class RequestCall {
    public final RequestHandle handle;
    public volatile boolean cancelled;

    public RequestCall(RequestHandle handle) {
        this.handle = handle;
    }

    public final void cancel() {
        this.cancelled = true;
        if (this.handle != null) {
            this.handle.cancel();
        }
    }
}
