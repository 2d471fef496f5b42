/*
 * Pairs an ApiClient2, held as its ApiGateway type, with a PrefsHolder so both travel together as
 * one value whose fields cannot be reassigned.
 */
package unnamed;

public final class ProviderHolder {
    public final ApiGateway provider;
    public final PrefsHolder config;

    /** As a deferred provider (Firebase's OptionalProvider): provided stays UNSET until set once; waiter is handed it. */
    public static final Object UNSET = new Object();
    public Object provided = UNSET;
    public ErrorReporter waiter;

    public ProviderHolder(ApiClient2 apiClient2, PrefsHolder prefsHolder) {
        this.provider = apiClient2;
        this.config = prefsHolder;
    }
}
