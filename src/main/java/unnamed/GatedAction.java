/*
 * Defers handing an ApiResult to a callback and drops it if the gate task is cancelled by the time
 * get() runs. Both kinds behave the same. Because the check happens at run time, a cancellation
 * between construction and execution suppresses the call. get() always returns Unit.INSTANCE.
 */
package unnamed;

public final class GatedAction implements ActionSupplier {
    public final int kind;
    public final CancellableTask gate;
    public final Callback action;
    public final ApiResult payload;

    public GatedAction(CancellableTask cancellableTask, Callback callback, ApiResult apiResult, int i) {
        this.kind = i;
        this.gate = cancellableTask;
        this.action = callback;
        this.payload = apiResult;
    }

    @Override // unnamed.ActionSupplier
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Callback callback = this.action;
        CancellableTask cancellableTask = this.gate;
        ApiResult apiResult = this.payload;
        switch (i) {
            case 0:
                if (!cancellableTask.cancelled) {
                    callback.invoke(apiResult);
                }
                return unit;
            default:
                if (!cancellableTask.cancelled) {
                    callback.invoke(apiResult);
                }
                return unit;
        }
    }
}
