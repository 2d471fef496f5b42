/*
 * Replaces Kotlin's ListBuilder (kotlin.collections.builders.ListBuilder, behind buildList): a
 * mutable list that build() turns read-only; count() is its size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemBuilder extends ArrayList<Object> implements MutableListMarker {
    public boolean isReadOnly;

    public ItemBuilder() {
    }

    public int count() {
        return size();
    }

    public List build() {
        isReadOnly = true;
        return Collections.unmodifiableList(this);
    }
}
