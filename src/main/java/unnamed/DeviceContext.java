/*
 * The screen context the API client reports to: what to run when the session has expired.
 */
package unnamed;

public final class DeviceContext {
    public final ActionSupplier expired;

    public DeviceContext(ActionSupplier expired) {
        this.expired = expired;
    }
}
