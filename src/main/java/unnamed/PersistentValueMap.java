/*
 * Immutable hash-trie map from StateTransformer keys to StoredValue values. The put method never
 * mutates; it builds a new map around the node that the root returns. The Map query methods check
 * the argument's type before delegating to the typed lookups in TrieBackedMap.
 */
package unnamed;

public final class PersistentValueMap extends TrieBackedMap implements ValueLookup, PersistentLookup {
    public static final PersistentValueMap EMPTY = new PersistentValueMap(HashNode.EMPTY, 0);

    // Returns this map itself when the entry does not change anything.
    public final PersistentValueMap put(StateTransformer key, StoredValue value) {
        PersistentValueMap hashMap;
        int hash = key.hashCode();
        // A null result means the trie is unchanged. Otherwise result.value holds the new root and
        // result.delta is added to count, so it carries the change in entry count.
        AlertDialogBuilder result = root.putEntry(hash, 0, key, value);
        if (result == null) {
            hashMap = this;
        } else {
            HashNode node = (HashNode) result.value;
            int newCount = count + result.delta;
            hashMap = new PersistentValueMap(node, newCount);
        }

        return hashMap;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key of another type is reported as absent rather than reaching the typed lookup.
        return (obj instanceof StateTransformer) ? super.containsKey((StateTransformer) obj) : false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return (obj instanceof StoredValue) ? super.containsValue((StoredValue) obj) : false;
    }

    @Override
    public final Object get(Object obj) {
        return (obj instanceof StateTransformer) ? super.get((StateTransformer) obj) : null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj instanceof StateTransformer) {
            // The default is cast to StoredValue, so a matching key with a default of another type
            // throws ClassCastException.
            return super.getOrDefault((StateTransformer) obj, (StoredValue) obj2);
        } else {
            return obj2;
        }
    }

    public PersistentValueMap(HashNode node, int i) {
        super(node, i);
    }
}
