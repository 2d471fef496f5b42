/*
 * One of the three results of a wallet load (kind 0 the wallet, 1 its limits, 2 its transactions).
 * Each handler stores its ApiResult in its own cell; the one that completes the set builds the
 * WalletResponse and hands it to the callback. Results of an abandoned load (the view model has
 * started a newer generation) are dropped. The wallet itself failing fails the whole page; limits
 * or transactions failing only show their error in their section.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WalletResultHandler implements Callback {
    public final rx1 own;
    public final long generation;
    public final WalletViewModel viewModel;
    public final rx1 other1;
    public final rx1 other2;
    public final Callback callback;
    public final int kind;

    public WalletResultHandler(rx1 own, long generation, WalletViewModel viewModel, rx1 other1, rx1 other2,
            Callback callback, int kind) {
        this.own = own;
        this.generation = generation;
        this.viewModel = viewModel;
        this.other1 = other1;
        this.other2 = other2;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (viewModel.generation != generation) {
            return UnitValue.INSTANCE;
        }
        own.d = result;
        if (other1.d == null || other2.d == null) {
            return UnitValue.INSTANCE;
        }
        // The cells in wallet, limits, transactions order, whichever handler finished last.
        Object wallet = kind == 0 ? own.d : other1.d;
        Object limits = kind == 1 ? own.d : kind == 0 ? other1.d : other2.d;
        Object transactions = kind == 2 ? own.d : other2.d;
        viewModel.calls.clear();
        if (wallet instanceof ApiError) {
            return callback.invoke(new ResendError((ApiError) wallet));
        }
        // Balance and transactions go through GatewayConfigParser's readers (ResponseMapper kinds
        // 23 and the default), the limits through GatewayConfigParser.parse.
        long balance = ((Number) new ResponseMapper(1, GatewayConfigParser.INSTANCE, GatewayConfigParser.class, "balance",
                "balance(Ljava/lang/Object;)J", 0, 0, 23).j(((OkResult) wallet).data)).longValue();
        String limitsError = limits instanceof ApiError ? ((ApiError) limits).message : null;
        WalletLimits parsed = GatewayConfigParser.parse(limits instanceof OkResult ? ((OkResult) limits).data : null);
        ChargeLimits chargeLimits = new ChargeLimits(parsed.minimum, parsed.maximum, parsed.gateways);
        String transactionsError = transactions instanceof ApiError ? ((ApiError) transactions).message : null;
        List rows = new ArrayList();
        if (transactions instanceof OkResult) {
            List items = (List) new ResponseMapper(1, GatewayConfigParser.INSTANCE, GatewayConfigParser.class, "transactions",
                    "transactions(Ljava/lang/Object;)Ljava/util/List;", 0, 0, 25).j(((OkResult) transactions).data);
            for (Object item : items) {
                TransactionItem row = (TransactionItem) item;
                rows.add(new WalletTransaction(row.label, row.amount, row.status, row.createdAt, row.reference));
            }
        }
        return callback.invoke(new ResendSuccess(new WalletResponse(balance, chargeLimits, limitsError, rows, transactionsError)));
    }
}
