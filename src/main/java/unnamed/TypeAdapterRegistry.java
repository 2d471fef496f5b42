/*
 * Builds one shared FieldInfo when the class loads. It maps seven record classes to their adapter
 * singletons.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {

    public static final FieldInfo registry;

    static {
        // adapters gets each class-to-adapter pair. otherAdapters starts empty, and each remove
        // keeps a class out of both maps at once.
        final HashMap adapters = new HashMap();
        final HashMap otherAdapters = new HashMap();
        final ObjectPool objectPool = ObjectPool.INSTANCE;
        adapters.put(TypeAdapterRegistry.class, RegistryAdapter.INSTANCE);
        otherAdapters.remove(TypeAdapterRegistry.class);
        adapters.put(SchedulerRecord.class, SchedulerRecordAdapter.INSTANCE);
        otherAdapters.remove(SchedulerRecord.class);
        adapters.put(InfoRecord.class, InfoRecordAdapter.INSTANCE);
        otherAdapters.remove(InfoRecord.class);
        adapters.put(DetailRecord.class, DetailRecordAdapter.INSTANCE);
        otherAdapters.remove(DetailRecord.class);
        adapters.put(EventRecord.class, EventEncoder.INSTANCE);
        otherAdapters.remove(EventRecord.class);
        adapters.put(StateHolder.class, StateHolderAdapter.INSTANCE);
        otherAdapters.remove(StateHolder.class);
        adapters.put(ContextRecord.class, ContextRecordAdapter.INSTANCE);
        otherAdapters.remove(ContextRecord.class);
        // Both maps are copied into new HashMaps before being handed to FieldInfo along with the
        // shared object pool and 17.
        registry = new FieldInfo(new HashMap(adapters), new HashMap(otherAdapters), objectPool, 17);
    }
}
