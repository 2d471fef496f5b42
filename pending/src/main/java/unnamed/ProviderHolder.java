/*
 * Pairs an ApiClient2, held as its ApiGateway type, with a PrefsHolder so both travel together as
 * one value whose fields cannot be reassigned.
 */
package unnamed;

public final class ProviderHolder {
    public final ApiGateway provider;
    public final PrefsHolder config;

    public ProviderHolder(ApiClient2 apiClient2, PrefsHolder prefsHolder) {
        this.provider = apiClient2;
        this.config = prefsHolder;
    }
}
