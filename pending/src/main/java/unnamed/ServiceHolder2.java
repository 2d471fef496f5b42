/*
 * Holds the DefaultApiGateway passed in and exposes it as a non-null ApiGateway.
 */
package unnamed;

public final class ServiceHolder2 {
    public final ApiGateway loader;

    public ServiceHolder2(DefaultApiGateway defaultApiGateway) {
        defaultApiGateway.getClass();
        this.loader = defaultApiGateway;
    }
}
