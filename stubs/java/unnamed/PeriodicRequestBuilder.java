/*
 * Replaces the renamed androidx.work PeriodicWorkRequest: a work request that repeats at its
 * spec's interval.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class PeriodicRequestBuilder extends IdentifiedRequest {
    public PeriodicRequestBuilder(UUID id, DeleteArgs workSpec, Set tags) {
        super(id, workSpec, tags);
    }
}
