/*
 * One row of the province/city picker list: a section header (PROVINCES, CITIES) with its
 * count, an empty notice, or a province or city row with its entry and position. city is the
 * entry as the CityListItem the selection callbacks take.
 */
package unnamed;

public final class ListItem {
    public final ListItemType type;
    public final ListItemType kind;
    public final CityEntry entry;
    public final CityListItem city;
    public final int index;
    public final int count;

    public ListItem(ListItemType type, CityEntry entry, int index, int count, int defaultsMask) {
        this.type = type;
        this.kind = type;
        this.entry = entry;
        this.city = entry == null ? null : new CityListItem(entry.id, entry.provinceId, entry.name, entry.region);
        this.index = index;
        this.count = count;
    }
}
