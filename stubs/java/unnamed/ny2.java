/*
 * Stand-in for Play services' SmsRetrieverClient (the GoogleApi of the SMS retriever) under its
 * renamed name. Play services can't be had here: a call (b) is accepted and its task succeeds at
 * once, and no SMS is ever delivered, so the consent broadcast the app waits for never arrives.
 * m and l are the API's client key and client builder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class ny2 {
    public static final Object m = new Object();
    public static final Object l = new Object();

    public final Context context;
    public final Object api;

    public ny2(Context context, Activity activity, Object api, Object options, Object settings) {
        this.context = context;
        this.api = api;
    }

    /** Runs a read (0) or write (1) call: completed with no result, nothing is sent. */
    public hf2 b(int kind, Object call) {
        t03 task = new t03();
        task.j(null);
        return task;
    }
}
