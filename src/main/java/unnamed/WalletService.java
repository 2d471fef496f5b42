/*
 * The wallet's access to the app's HTTP API: the activity's authenticated client, through which
 * the wallet, its limits and transactions are loaded and a charge is posted. gateway and client
 * name the same client (the charge flow reads one name, the wallet loader the other).
 */
package unnamed;

public final class WalletService {
    public final ApiGateway gateway;
    public final ApiGateway client;

    public WalletService(ApiGateway gateway) {
        this.gateway = gateway;
        this.client = gateway;
    }
}
