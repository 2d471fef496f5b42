/*
 * Keeps a HashMap index beside the IterableMap entries so findEntry can look a key up directly,
 * and remove clears the key from both the base map and the index so the two stay in step.
 */
package unnamed;

import java.util.HashMap;

public final class EntryIndexMap extends IterableMap {
    public final HashMap entriesByKey = new HashMap();

    @Override // unnamed.IterableMap
    public final ActionTarget findEntry(Object key) {
        return (ActionTarget) this.entriesByKey.get(key);
    }

    @Override // unnamed.IterableMap
    public final Object remove(Object key) {
        Object value = super.remove(key);
        this.entriesByKey.remove(key);
        return value;
    }
}
