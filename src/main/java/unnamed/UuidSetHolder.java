/*
 * Adds nothing to IdentifiedRequest; the id, delete arguments and tag set go straight to it.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class UuidSetHolder
extends IdentifiedRequest {
    public UuidSetHolder(UUID id, DeleteArgs deleteArgs, LinkedHashSet tags) {
        super(id, deleteArgs, tags);
    }
}
