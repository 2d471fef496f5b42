/*
 * A migration step that copies values from a platform preferences store into a MutablePreferences
 * snapshot. invoke creates a fresh action bound to the storage and the current preferences, then
 * runs invokeSuspend at once. That step reads every stored entry, keeps those the storage's key
 * filter allows and copies each Set value. It then drops keys already present and adds the
 * rest, by type, into a copy of the current map. The result is a new MutablePreferences built from
 * the merged map with true as its flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PreferencesEditAction extends IndexedNode implements FlowFunction3 {

    /**
     * Bound by invoke before invokeSuspend runs, as is values.
     */
    public PreferencesStorage preferencesStorage;

    public MutablePreferences values;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PreferencesStorage storage = (PreferencesStorage) p1;
        MutablePreferences prefs = (MutablePreferences) p2;
        SnapshotSource completion = (SnapshotSource) p3;
        // Each call builds its own action with arity 3 and the given completion, so no bound
        // fields carry over between calls.
        PreferencesEditAction action = new PreferencesEditAction(3, completion);
        action.preferencesStorage = storage;
        action.values = prefs;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    public PreferencesEditAction(int i, SnapshotSource completion) {
        super(i, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any work is done.
        ResultChecks.rethrowIfFailed(obj);
        PreferencesStorage storage = preferencesStorage;
        MutablePreferences current = values;

        // Names of the keys the snapshot already holds; stored entries under these names are
        // skipped.
        Iterable iterable = (Iterable) current.toMap().keySet();
        int size = CollectionUtils2.sizeOf(iterable);
        ArrayList existingKeys = new ArrayList(size);
        for (TextValue textValue : (Iterable<TextValue>) iterable) {
            existingKeys.add(textValue.text);
        }

        Map<String, ?> all = storage.preferences.getAll();
        all.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = all.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Set keyFilter = storage.keyFilter;
            // Without a key filter every stored preference is taken over
            if (keyFilter == null || keyFilter.contains(key)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }

        LinkedHashMap converted = new LinkedHashMap(CapacityUtils.capacityFor(linkedHashMap.size()));
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Set) {
                // Set values from the store are copied into new sets at this step.
                value = new LinkedHashSet((Set) value);
            }
            converted.put(key, value);
        }

        LinkedHashMap missing = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) converted.entrySet()) {
            // Existing values win. For example, if the store holds a=1 and b=2 and the snapshot
            // already holds a, only b goes into missing.
            if (!existingKeys.contains((String) entry.getKey())) {
                missing.put(entry.getKey(), entry.getValue());
            }
        }

        Map currentMap = current.toMap();
        // The merge happens in a copy of the current map, so the map the snapshot returned is not
        // written to.
        LinkedHashMap copy = new LinkedHashMap(currentMap);
        MutablePreferences merged = new MutablePreferences(copy, false);

        // Only Boolean, Float, Integer, Long, String and Set values are added; a value of any
        // other type is dropped without notice.
        for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                key.getClass();
                merged.putValue(new TextValue(key), value);
            } else if (value instanceof Float) {
                key.getClass();
                merged.putValue(new TextValue(key), value);
            } else if (value instanceof Integer) {
                key.getClass();
                merged.putValue(new TextValue(key), value);
            } else if (value instanceof Long) {
                key.getClass();
                merged.putValue(new TextValue(key), value);
            } else if (value instanceof String) {
                key.getClass();
                merged.putValue(new TextValue(key), value);
            } else if (value instanceof Set) {
                key.getClass();
                merged.putValue(new TextValue(key), (Set) value);
            }
        }

        // Returned as a fresh MutablePreferences over a new map with the flag true, separate from
        // the working copy built with false.
        return new MutablePreferences(new LinkedHashMap(merged.toMap()), true);
    }
}
