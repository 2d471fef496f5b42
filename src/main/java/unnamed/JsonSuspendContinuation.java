/*
 * Holds the resumable state for the suspending loader.loadHome call. invokeSuspend stores the
 * resumed value in input, flags state as resuming, and re-enters loadHome with null, 0 and this
 * object, so loadHome can continue from the state saved here.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonSuspendContinuation extends ContinuationBase {
    public AsyncResult result;
    public PollRequest request;
    public JSONObject payload;
    public Object cache;
    public Object response;
    public String url;
    public long startTime;
    public int attempt;
    public int total;
    public Object input;
    public int state;
    public final HomeRepository loader;

    public JsonSuspendContinuation(HomeRepository loader, ContinuationBase completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // sign bit tells the suspending call that it is being resumed
        this.state |= Integer.MIN_VALUE;
        return this.loader.loadHome(null, 0L, this);
    }
}
