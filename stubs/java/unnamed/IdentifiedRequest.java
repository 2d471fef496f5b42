/*
 * Replaces the renamed androidx.work WorkRequest: a work id, the spec to store and its tags.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public class IdentifiedRequest {
    public final UUID id;
    public final DeleteArgs workSpec;
    public final Set tags;

    public IdentifiedRequest(UUID id, DeleteArgs workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    public final String getStringId() {
        return id.toString();
    }
}
