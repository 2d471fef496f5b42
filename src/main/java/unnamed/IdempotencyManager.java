/*
 * The activity's API client (ApiClient2) as the callers that send idempotent posts see it: api is
 * the screen's wrapper of the shared client, whose post takes an IdempotencyKey so that sending
 * the same body again (a retried ticket reply, for example) is recognised by the server instead of
 * being applied twice.
 */
package unnamed;

public abstract class IdempotencyManager extends AppApiClient {
    public final RequestWrapper api;

    protected IdempotencyManager(RequestWrapper client) {
        super(client);
        this.api = client;
    }
}
