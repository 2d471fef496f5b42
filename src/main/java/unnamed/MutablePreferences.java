/*
 * Holds preference values in insertion order under TextValue keys and gives them out as a
 * read-only snapshot. Writes go through putValue, which first checks the shared frozen flag in
 * mutationGuard and stores defensive copies. Sets are copied and wrapped read-only, byte arrays
 * are cloned, and a null value deletes the key. equals and hashCode compare byte arrays by
 * content, so two instances holding equal arrays match.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final LinkedHashMap entries;
    public final TaggedHolder mutationGuard;

    public MutablePreferences(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }

    public MutablePreferences(LinkedHashMap linkedHashMap, boolean z) {
        this.entries = linkedHashMap;
        this.mutationGuard = new TaggedHolder(z);
    }

    /**
     * Builds a new LinkedHashMap with at least 16 buckets and copies byte arrays again so callers
     * cannot change stored data, then wraps the map read-only. Other values, including the
     * read-only sets, are shared.
     */
    public final Map toMap() {
        Iterable entrySet = this.entries.entrySet();
        int capacity = CapacityUtils.mapCapacity(CollectionUtils2.sizeOrDefault(entrySet));
        Map result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            CityItem pair;
            if (value instanceof byte[]) {
                pair = new CityItem(entry.getKey(), Arrays.copyOf((byte[]) value, ((byte[]) value).length));
            } else {
                pair = new CityItem(entry.getKey(), entry.getValue());
            }
            result.put(pair.first, pair.second);
        }
        Map mutableMap = Collections.unmodifiableMap(result);
        return mutableMap;
    }

    /**
     * Reads mutationGuard.element as an AtomicBoolean; once it is set, every write is reported
     * through ComponentFactory.throwIllegalState.
     */
    public final void warnIfFrozen() {
        if (((AtomicBoolean) this.mutationGuard.element).get()) {
            ComponentFactory.throwIllegalState("Do mutate preferences once returned to DataStore.");
        }
    }

    public final void set(TextValue key, Object value) {
        putValue(key, value);
    }

    public final void putValue(TextValue key, Object value) {
        warnIfFrozen();
        LinkedHashMap linkedHashMap = this.entries;
        // Null is not stored but removes the key, so a null from entries.get in equals means the
        // key is absent.
        if (value == null) {
            warnIfFrozen();
            linkedHashMap.remove(key);
            return;
        }
        if (value instanceof Set) {
            Set set = Collections.unmodifiableSet(CollectionUtils.toSet((Iterable) (Set) value));
            linkedHashMap.put(key, set);
        } else if (value instanceof byte[]) {
            Object copy = Arrays.copyOf((byte[]) value, ((byte[]) value).length);
            linkedHashMap.put(key, copy);
        } else {
            linkedHashMap.put(key, value);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MutablePreferences)) {
            return false;
        }
        LinkedHashMap linkedHashMap = ((MutablePreferences) obj).entries;
        // The same backing map means equal. Otherwise the sizes must match, and every entry of the
        // other instance must be found here with an equal value.
        if (linkedHashMap == this.entries) {
            return true;
        }
        if (linkedHashMap.size() != this.entries.size()) {
            return false;
        }
        Iterator it = linkedHashMap.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Object other = this.entries.get(entry.getKey());
            if (other == null) {
                return false;
            }
            if (entry.getValue() instanceof byte[]) {
                // An array value matches only an array with identical contents, since
                // Object.equals on arrays would compare identity.
                boolean contentEquals = (other instanceof byte[]) && Arrays.equals((byte[]) entry.getValue(), (byte[]) other);
                if (!contentEquals) {
                    return false;
                }
            } else if (!AppHelpers2.areEqual(entry.getValue(), other)) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Sums the value hashes, so the result does not depend on iteration order; byte arrays use
        // content hashing to agree with equals.
        Iterator it = this.entries.entrySet().iterator();
        int iHashCode = 0;
        while (it.hasNext()) {
            Object value = ((Map.Entry) it.next()).getValue();
            if (value instanceof byte[]) {
                iHashCode += Arrays.hashCode((byte[]) value);
            } else {
                iHashCode += value.hashCode();
            }
        }
        return iHashCode;
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString((Iterable) this.entries.entrySet(), ",\n", "{\n", "\n}", MultiActionFunction.ACTION_12, 24);
    }
}
