package unnamed;

/**
 * The cart and support requests of a screen go through this: it holds the API gateway they are
 * sent with (the activity's client, or one scoped to a view model's jobs).
 */
public final class TicketsRepository {
    public final ApiGateway gateway;

    public TicketsRepository(ApiGateway gateway) {
        gateway.getClass();
        this.gateway = gateway;
    }
}
