/*
 * State of the wallet screen's loading: the service it requests through, the calls of the batch
 * in flight (cancelled when a new batch starts) and the generation of the current batch, so that
 * results of an abandoned batch are dropped.
 */
package unnamed;

import java.util.ArrayList;

public final class WalletViewModel {
    public final WalletService api;
    public final ArrayList<ApiCall> calls = new ArrayList<>();
    public long generation;

    public WalletViewModel(WalletService api) {
        this.api = api;
    }
}
