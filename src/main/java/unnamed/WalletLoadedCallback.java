/*
 * Receives the assembled wallet (a ResendResult holding a WalletResponse, or the error) and hands
 * it to the page renderer of the same kind, which draws the wallet page if the screen that asked
 * (requestId, route) is still the current one.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class WalletLoadedCallback implements Callback {
    public final MainActivity activity;
    public final long requestId;
    public final AppRoute route;
    public final int kind;

    public WalletLoadedCallback(MainActivity activity, long requestId, AppRoute route, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return new PageRenderer(activity, requestId, route, kind).invoke(result);
    }
}
