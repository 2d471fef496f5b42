/*
 * Marks a raw List as also being a MappedMarker; it adds no members.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List, MappedMarker {
}
