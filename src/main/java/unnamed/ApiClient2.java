/*
 * The API client that an activity holds: the shared client wrapped (RequestWrapper) with the
 * activity's lifecycle, so requests end with the screen that made them. It serves the ApiGateway
 * calls through that wrapper (see AppApiClient).
 */
package unnamed;

public final class ApiClient2 extends SessionHolder {
    public ApiClient2(RequestWrapper client) {
        super(client);
    }
}
