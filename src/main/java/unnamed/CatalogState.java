/*
 * The content catalog as last loaded: its entries (CatalogEntry) by key. Comparing two states
 * shows which entries changed version or went away.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CatalogState {
    public static final CatalogState EMPTY = new CatalogState(Collections.emptyMap());

    public final Map entries;

    public CatalogState(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }
}
