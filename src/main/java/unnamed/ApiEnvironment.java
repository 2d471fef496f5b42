/*
 * The API environment the shared client talks to: its base URL (the configured origin, see
 * ServerSetting), without a trailing slash.
 */
package unnamed;

public final class ApiEnvironment {
    public final String baseUrl;

    public ApiEnvironment(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
