/*
 * Stand-in for the SMS retriever's status callback binder (IStatusCallback.Stub): sent with a
 * retriever call, it completes the call's result sink when the service answers. Play services
 * can't be had here, so no answer ever comes.
 */
package unnamed;

import android.os.Binder;

public class SmsResultCallback extends Binder {
    public final ny2 call;
    public final ResultSink sink;

    public SmsResultCallback(ny2 call, ResultSink sink) {
        this.call = call;
        this.sink = sink;
    }
}
