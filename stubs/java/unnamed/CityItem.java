/*
 * Replaces Kotlin's Pair (kotlin.Pair): two values compared by value. The code reads the two
 * values under names that fit each use (a key and its label, a field's container and control, a
 * width and height, ...), so the first value is held in every field named for the first and the
 * second value in every field named for the second.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public class CityItem implements Serializable {
    public final Object first;
    public final Object key;
    public final Object header;
    public final Object cancel;
    public final Object layout;
    public final Object container;
    public final Object headerView;
    public final Object view;
    public final Object width;
    public final Object x;
    public final Object cityId;
    public final Object snapshotId;

    public final Object second;
    public final Object value;
    public final Object label;
    public final Object body;
    public final Object input;
    public final Object control;
    public final Object searchField;
    public final Object height;
    public final Object y;
    public final Object cityIds;
    public final Object route;
    public final Object item;
    public final Object name;

    public CityItem(Object first, Object second) {
        this.first = first;
        this.key = first;
        this.header = first;
        this.cancel = first;
        this.layout = first;
        this.container = first;
        this.headerView = first;
        this.view = first;
        this.width = first;
        this.x = first;
        this.cityId = first;
        this.snapshotId = first;
        this.second = second;
        this.value = second;
        this.label = second;
        this.body = second;
        this.input = second;
        this.control = second;
        this.searchField = second;
        this.height = second;
        this.y = second;
        this.cityIds = second;
        this.route = second;
        this.item = second;
        this.name = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityItem)) {
            return false;
        }
        CityItem that = (CityItem) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return ((first == null ? 0 : first.hashCode()) * 31) + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
