/*
 * Replaces the renamed androidx.work WorkRequest.Builder. Kind 1 builds a PeriodicWorkRequest for
 * the worker class (the caller sets the spec's interval and constraints); kind 0 a one-time
 * request. build gives the request with a fresh spec copy's id and the worker's class name as tag.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class HeartbeatRequestBuilder {
    public final int kind;
    public final Class workerClass;
    public UUID id = UUID.randomUUID();
    public final DeleteArgs spec;
    public final LinkedHashSet tags = new LinkedHashSet();

    public HeartbeatRequestBuilder(int kind, Class workerClass) {
        this.kind = kind;
        this.workerClass = workerClass;
        this.spec = new DeleteArgs(id.toString(), workerClass.getName());
        tags.add(workerClass.getName());
    }

    public IdentifiedRequest build() {
        if (kind == 1) {
            if (spec.repeatIntervalMillis < DeleteArgs.MIN_PERIODIC_INTERVAL_MILLIS) {
                spec.repeatIntervalMillis = DeleteArgs.MIN_PERIODIC_INTERVAL_MILLIS;
            }
            if (spec.flexIntervalMillis <= 0L || spec.flexIntervalMillis > spec.repeatIntervalMillis) {
                spec.flexIntervalMillis = spec.repeatIntervalMillis;
            }
            spec.flexIntervalMillis = Math.max(spec.flexIntervalMillis, DeleteArgs.MIN_PERIODIC_FLEX_MILLIS);
            return new PeriodicRequestBuilder(id, spec, tags);
        }
        return new IdentifiedRequest(id, spec, tags);
    }
}
