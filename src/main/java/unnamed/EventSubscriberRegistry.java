/*
 * Turns a handler-to-event map into an event-to-handlers map. dispatchEvent calls each handler's
 * method by reflection, choosing its arguments from vw.a: 0 passes none, 1 the lifecycle owner, 2
 * the owner and the event, and any other value is skipped.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventSubscriberRegistry {
    public final HashMap handlerEvents;
    public final HashMap eventHandlers;

    public EventSubscriberRegistry(HashMap map) {
        this.handlerEvents = map;
        HashMap hashMap = new HashMap();
        this.eventHandlers = hashMap;
        // Handlers for the same event are appended in HashMap iteration order, which is
        // unspecified.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            v51 event = (v51) entry.getValue();
            List list = (List) this.eventHandlers.get(event);
            if (list == null) {
                list = new ArrayList();
                this.eventHandlers.put(event, list);
            }
            list.add((vw) entry.getKey());
        }
    }

    public static void dispatchEvent(List list, d61 lifecycleOwner, v51 event, Object obj) {
        if (list != null) {
            // Walks the list backward, so the handler added last runs first; a null list does
            // nothing.
            for (int size = list.size() - 1; size >= 0; size += -1) {
                vw methodData = (vw) list.get(size);
                Method method = methodData.b;
                try {
                    int i = methodData.a;
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                method.invoke(obj, lifecycleOwner, event);
                            }
                        } else {
                            method.invoke(obj, lifecycleOwner);
                        }
                    } else {
                        method.invoke(obj, (Object[]) null);
                    }
                } catch (InvocationTargetException e) {
                    // The target's own exception becomes the cause, with the reflection wrapper
                    // stripped off.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }
}
