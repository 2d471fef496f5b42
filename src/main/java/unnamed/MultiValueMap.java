/*
 * Keeps lists of values per string key, copied from an initial LinkedHashMap into a KeyValueMap.
 * getFirst consumes the head of a key's list, one value per call. register records value providers
 * in a separate, lazily created pendingMap and returns a FieldInfo that ties the key and provider
 * to that map. accepts uses ValueCheckers.isSerializableValue to decide which values are allowed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiValueMap implements BannerDesignSaver {

    public KeyValueMap pendingMap;
    public final KeyValueMap map;

    public MultiValueMap(final LinkedHashMap m) {
        super();
        build:
        {
            // A null or empty source leaves map null, and getFirst then always returns null.
            if (m != null) {
                if (m.isEmpty()) {
                    break build;
                }
                final KeyValueMap map = new KeyValueMap(m.size());
                final Set<Map.Entry<Object, Object>> entrySet = (Set) m.entrySet();

                for (final Map.Entry<Object, Object> entry : entrySet) {
                    map.put(entry.getKey(), entry.getValue());
                }

                this.map = map;
                return;
            }
        }
        this.map = null;
    }

    @Override
    public final boolean accepts(final Object o) {
        return ValueCheckers.isSerializableValue(o);
    }

    @Override
    public final Object getFirst(final String key) {
        final KeyValueMap map = this.map;
        List list;
        if (map != null) {
            // The entry is removed first. A one-element list is not written back, so the key
            // disappears once its only value is taken.
            list = (List) map.remove(key);
        } else {
            list = null;
        }
        if ((list != null) && (!list.isEmpty())) {
            if (list.size() > 1) {
                final KeyValueMap map2 = this.map;
                if (map2 != null) {
                    // With more than one value, the sublist view from index 1 is stored back under
                    // the key; for example, [a, b, c] returns a and leaves [b, c].
                    final List list2 = list.subList(1, list.size());
                    final int position = map2.findInsertIndex(key);
                    int n;
                    if (position >= 0) {
                        n = position;
                    } else {
                        // A negative index encodes the free slot as its bitwise complement; for
                        // example, -4 becomes slot 3.
                        n = (position ^ 0xFFFFFFFF);
                    }
                    final Object[] values = map2.values;
                    final Object o = values[n];
                    map2.keys[n] = key;
                    values[n] = list2;
                    final List old = (List) o;
                }
            }
            return list.get(0);
        }
        return null;
    }

    @Override
    public final FieldInfo register(final String s, final TaskRunner valueProvider) {
        // The key needs at least one character that isBlankChar rejects; otherwise the loop
        // finishes and reportIllegalArgument is called. Repeated registrations under the same key
        // append to the same list.
        for (int i = 0; i < s.length(); ++i) {
            if (!AppHelpers.isBlankChar(s.charAt(i))) {
                KeyValueMap pendingMap;
                if ((pendingMap = this.pendingMap) == null) {
                    final long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
                    pendingMap = new KeyValueMap();
                    this.pendingMap = pendingMap;
                }
                Object value;
                if ((value = pendingMap.get(s)) == null) {
                    value = new ArrayList();
                    pendingMap.put(s, value);
                }
                ((List) value).add(valueProvider);
                return new FieldInfo(pendingMap, s, valueProvider, 18);
            }
        }
        ErrorReporter.reportIllegalArgument("Registered key is empty or blank");
        return null;
    }
}
