/*
 * Stand-in for Compose's SuspendingPointerInputModifierNodeImpl (renamed): the node whose handler
 * coroutines (w) await pointer events, guarded by the lock x; v is the latest event. No pointer
 * input is delivered in this app, so the event stays empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class xd2 {
    public final Object x = new Object();
    public final uf1<wd2> w = new uf1<>(new wd2[16]);
    public Event v = new Event(Collections.emptyList());

    /** A pointer event: its changes (a). */
    public static final class Event {
        public final List<Object> a;

        public Event(List<Object> changes) {
            this.a = changes;
        }
    }
}
