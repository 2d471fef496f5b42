/*
 * Holds the API gateway passed in (the screen's ApiClient2) as a non-null ApiGateway.
 */
package unnamed;

public final class ServiceHolder2 {
    public final ApiGateway loader;

    public ServiceHolder2(ApiGateway defaultApiGateway) {
        defaultApiGateway.getClass();
        this.loader = defaultApiGateway;
    }
}
