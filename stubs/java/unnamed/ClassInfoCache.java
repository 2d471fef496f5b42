/*
 * Plain stand-in: replaces ClassesInfoCache for reflective lifecycle observers (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ClassInfoCache {
    /** Observer class to its callback registry. */
    public final HashMap callbackMap = new HashMap();
    public final HashMap hasLifecycleMethods = new HashMap();
    public static ClassInfoCache instance = new ClassInfoCache();

    /**
     * The callback registry of an observer class, cached: the stand-in reads no annotated
     * lifecycle methods, so the registry dispatches to none.
     */
    public EventSubscriberRegistry createInfo(Class cls, Method[] declaredMethods) {
        EventSubscriberRegistry info = new EventSubscriberRegistry(new HashMap());
        callbackMap.put(cls, info);
        hasLifecycleMethods.put(cls, Boolean.FALSE);
        return info;
    }
}
