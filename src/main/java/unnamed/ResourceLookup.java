/*
 * A deferred lookup of one entry of a map: the map and the key to read from it.
 */
package unnamed;

import java.util.Map;

public final class ResourceLookup {
    public final Map source;
    public final Object key;

    public ResourceLookup(Map source, Object key) {
        this.source = source;
        this.key = key;
    }
}
