/*
 * A list screen's state: its entries and items, whether it is loading, whether more can be
 * loaded, the entries currently shown and whether the last load failed.
 */
package unnamed;

import java.util.List;

public final class CollectionState {
    public final List entries;
    public final List items;
    public final boolean loading;
    public final boolean hasMore;
    public final List visibleEntries;
    public final boolean failed;

    public CollectionState(List entries, List items, boolean loading, boolean hasMore, List visibleEntries, boolean failed) {
        this.entries = entries;
        this.items = items;
        this.loading = loading;
        this.hasMore = hasMore;
        this.visibleEntries = visibleEntries;
        this.failed = failed;
    }
}
