/*
 * Plain stand-in: replaces ClassesInfoCache for reflective lifecycle observers (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ClassInfoCache {
    public Object callbackMap;
    public HashMap hasLifecycleMethods;
    public static ClassInfoCache instance;

    public void createInfo(Class p0, Method[] p1) {
    }

    public EventSubscriberRegistry createInfo(Class p0, Object p1) {
        return null;
    }
}
