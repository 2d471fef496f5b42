/*
 * Replaces the node of a renamed persistent hash map (Compose's embedded immutable collections):
 * an unchanging set of entries. putEntry never changes a node; it gives a new node with the entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class HashNode {
    public static HashNode EMPTY = new HashNode();
    public final Map entries;

    public HashNode() {
        this(new HashMap());
    }

    public HashNode(Map entries) {
        this.entries = entries;
    }

    /** Null when key already maps to value; else a result whose value is the new node and delta the change in size. */
    public AlertDialogBuilder putEntry(int hash, int shift, Object key, Object value) {
        boolean present = entries.containsKey(key);
        if (present && Objects.equals(entries.get(key), value)) {
            return null;
        }
        HashMap copy = new HashMap(entries);
        copy.put(key, value);
        AlertDialogBuilder result = new AlertDialogBuilder();
        result.value = new HashNode(copy);
        result.delta = present ? 0 : 1;
        return result;
    }
}
