/*
 * Lazily creates one process-wide extension registry by reflectively calling getEmptyRegistry on
 * RegistryProvider.registryClass, falling back to EMPTY_REGISTRY.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ProtoExtensionRegistry {
    public static final ProtoExtensionRegistry EMPTY_REGISTRY = new ProtoExtensionRegistry();
    /**
     * Volatile so that a registry published inside the lock is seen fully by threads that read it
     * without locking.
     */
    public static volatile ProtoExtensionRegistry instance;

    static {
        Map map = Collections.EMPTY_MAP;
    }

    public static ProtoExtensionRegistry getInstance() {
        // Touches the schema cache so that its class is initialized first.
        ProtoMessageSchemaCache schemaCache = ProtoMessageSchemaCache.instance;
        ProtoExtensionRegistry extensionRegistry = instance;
        if (extensionRegistry == null) {
            synchronized (ProtoExtensionRegistry.class) {
                // Read again under the lock because another thread may have set it between the
                // first check and acquiring the lock.
                extensionRegistry = instance;
                if (extensionRegistry == null) {
                    Class<?> cls = RegistryProvider.registryClass;
                    ProtoExtensionRegistry extensionRegistry2 = null;
                    if (cls != null) {
                        try {
                            extensionRegistry2 = (ProtoExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
                        } catch (Exception unused) {
                        }
                    }
                    // A missing class, a thrown exception or a null result all end in
                    // EMPTY_REGISTRY, so the cached value is never null.
                    extensionRegistry = extensionRegistry2 == null ? EMPTY_REGISTRY : extensionRegistry2;
                    instance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
