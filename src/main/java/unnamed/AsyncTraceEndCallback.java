/*
 * Acts according to kind. Kinds 0 and 1 forward a request to an ApiGateway with the stored name,
 * payload map and flag, passing the invoke argument as the request's callback. Kind 2, which only
 * the second constructor sets, handles a Throwable from a BaseWorker running a TracedWork. It
 * records the stop reason carried by a WorkStoppedException. If tracing is enabled and a name is
 * set, it also closes the matching async trace section, using the public Trace API or reflection
 * depending on the platform level.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AsyncTraceEndCallback implements Callback {
    public final int kind;
    public final Object owner;
    public final String name;
    public final Object tracker;
    public final boolean enabled;

    public AsyncTraceEndCallback(ApiGateway apiGateway, String name, Map map, boolean enabled, int kind) {
        this.kind = kind;
        this.owner = apiGateway;
        this.name = name;
        this.tracker = map;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object tracker = this.tracker;
        String name = this.name;
        boolean enabled = this.enabled;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ApiGateway apiGateway = (ApiGateway) owner;
                LinkedHashMap payload = (LinkedHashMap) tracker;
                Callback callback = (Callback) obj;
                return apiGateway.request(name, payload, enabled, callback);
            }
            // Kind 1 takes the payload as any Map, where kind 0 takes a LinkedHashMap.
            case 1: {
                ApiGateway apiGateway = (ApiGateway) owner;
                Map payload = (Map) tracker;
                Callback callback = (Callback) obj;
                return apiGateway.request(name, payload, enabled, callback);
            }
            default: {
                BaseWorker baseWorker = (BaseWorker) owner;
                TracedWork work = (TracedWork) tracker;
                Throwable th = (Throwable) obj;
                // Records the stop reason only if none has been set yet
                if (th instanceof WorkStoppedException) {
                    baseWorker.stopReason.compareAndSet(-256, ((WorkStoppedException) th).stopReason);
                }
                // The stop reason above is recorded even when tracing is off or the name is null;
                // only ending the trace section is skipped.
                if (enabled && name != null) {
                    // Android pairs an async section's end with its begin by section name and
                    // cookie, so the hash of the work id serves as the cookie.
                    int hashCode = work.id.hashCode();
                    if (Build.VERSION.SDK_INT >= 29) {
                        TraceApi29.endAsyncSection(ActivityHelper2.traceSectionName(name), hashCode);
                    } else {
                        // Older platforms only expose asyncTraceEnd through reflection
                        String sectionName = ActivityHelper2.traceSectionName(name);
                        try {
                            // The Method is looked up once and kept in a static field for later
                            // calls. Any exception from the lookup or the call goes to
                            // logTraceFailure instead of being thrown.
                            if (ActivityHelper2.asyncTraceEndMethod == null) {
                                ActivityHelper2.asyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", long.class, String.class, int.class);
                            }
                            ActivityHelper2.asyncTraceEndMethod.invoke(null, ActivityHelper2.traceTag, sectionName, hashCode);
                        } catch (Exception e) {
                            ActivityHelper2.logTraceFailure("asyncTraceEnd", e);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public AsyncTraceEndCallback(BaseWorker baseWorker, boolean enabled, String name, TracedWork work) {
        this.kind = 2;
        this.owner = baseWorker;
        this.enabled = enabled;
        this.name = name;
        this.tracker = work;
    }
}
