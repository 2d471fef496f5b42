/*
 * A wallet request still in flight, as WalletViewModel keeps it: cancel() stops it so its result
 * never reaches the wallet screen. Every RequestHandle the API client returns is one.
 */
package unnamed;

public interface ApiCall {
    void cancel();
}
