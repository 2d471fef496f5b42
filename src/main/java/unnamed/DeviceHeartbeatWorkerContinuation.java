/*
 * Holds the suspension state of DeviceHeartbeatWorker.doWork. On resume it stores the result, sets
 * the sign bit of label, and calls doWork again with itself.
 */
package unnamed;

import ir.syromex.app.notifications.DeviceHeartbeatWorker;

public final class DeviceHeartbeatWorkerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final DeviceHeartbeatWorker state;

    public DeviceHeartbeatWorkerContinuation(DeviceHeartbeatWorker deviceHeartbeatWorker, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.state = deviceHeartbeatWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the usual coroutine pattern, the sign bit tells doWork that it was given an existing
        // continuation to resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.state.doWork(this);
    }
}
