/*
 * Stand-in for the shipped build's merged class behind this short name. Built with (store,
 * factory, extras) it is androidx.lifecycle's ViewModelProvider: E(class, key) gives the view
 * model stored under key, creating it with the factory when absent. Its other uses only carry
 * values: the back-event input handler (e is its callback queue, f its set of handles, o(...)
 * registers a platform back dispatcher input) and a Firebase component container (j(key) finds
 * no component here: Firebase components are stand-ins).
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class v62 {
    public Object e;
    public Object f;
    public final Object[] parts;
    public Object input;
    public int inputPriority;

    public v62(Object store, Object factory, Object extras) {
        this.parts = new Object[]{store, factory, extras};
    }

    public v62(Object a, Object b, Object c, Object d) {
        this.parts = new Object[]{a, b, c, d};
    }

    public Object E(Object modelClass, String key) {
        Class<?> cls = modelClass instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass<?>) modelClass) : (Class<?>) modelClass;
        OwnerStore store = parts[0] instanceof OwnerStore ? (OwnerStore) parts[0] : null;
        BaseFragment existing = store != null ? store.get(key) : null;
        if (existing != null && cls.isInstance(existing)) {
            return existing;
        }
        ViewModelFactory factory = parts[1] instanceof ViewModelFactory ? (ViewModelFactory) parts[1] : new ViewModelFactory() {
            @Override
            public BaseFragment create2(Class c) {
                try {
                    return (BaseFragment) c.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + c, e);
                }
            }
        };
        CopiedLinkedMap extras = parts[2] instanceof LinkedMapBase ? new CopiedLinkedMap((LinkedMapBase) parts[2]) : new CopiedLinkedMap(0);
        BaseFragment created = factory.createWithExtras(cls, extras);
        if (store != null) {
            store.put(key, created);
        }
        return created;
    }

    public void o(qj1 input, int priority) {
        this.input = input;
        this.inputPriority = priority;
    }

    public Object j(aw1 key) {
        return null;
    }
}
