/*
 * Adapts lifecycle events to four different receivers. The constructor used fixes kind, and target
 * and auxiliary hold that mode's two collaborators. Kind 0 sends each event to the matching method
 * of a full listener, then to an optional plain observer. Kind 1 performs a one-time release on
 * the first start. Kind 2 follows start, stop and destroy to drive a toggle. Kind 3 dispatches
 * through a per-class subscriber registry taken from ClassInfoCache.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class LifecycleEventAdapter implements EventObserver {
    public final int kind;
    public final Object target;
    public final Object auxiliary;

    @Override
    public final void onStateChanged(LifecycleHost lifecycleOwner, LifecycleEvent lifecycleEvent) {
        switch (kind) {
            case 0:
                FullLifecycleListener listener = (FullLifecycleListener) target;
                switch (lifecycleEvent) {
                    case ON_CREATE:
                        listener.onCreate(lifecycleOwner);
                        break;
                    case ON_START:
                        listener.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        listener.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        listener.onPause(lifecycleOwner);
                        break;
                    case ON_STOP:
                        listener.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        listener.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        // ON_ANY must never arrive as an actual event here. It is reported, and
                        // the auxiliary observer is not called.
                        ErrorReporter.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ErrorReporter.unexpectedBranch();
                        return;
                }
                EventObserver observer = (EventObserver) auxiliary;
                if (observer != null) {
                    observer.onStateChanged(lifecycleOwner, lifecycleEvent);
                }
                return;
            case 1:
                // The adapter unregisters itself before releasing, so the release happens once, on
                // the first ON_START; every other event is ignored.
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    ((ObserverRegistry) target).removeObserver(this);
                    ((Releasable) auxiliary).release();
                }
                return;
            case 2:
                // The active flag follows the started interval. ON_DESTROY disposes the toggle and
                // unregisters this adapter so no later event reaches it.
                switch (lifecycleEvent) {
                    case ON_START:
                        ((ObservableToggle) target).setActive(true);
                        break;
                    case ON_STOP:
                        ((ObservableToggle) target).setActive(false);
                        break;
                    case ON_DESTROY:
                        ((ObservableToggle) target).dispose();
                        ((ObserverRegistry) auxiliary).removeObserver(this);
                        break;
                    case ON_ANY:
                        break;
                    default:
                        break;
                }
                return;
            default:
                EventSubscriberRegistry eventSubscriberRegistry = (EventSubscriberRegistry) auxiliary;
                HashMap map = eventSubscriberRegistry.eventHandlers;
                // Subscribers for the exact event run first, then those registered under ON_ANY,
                // and both receive the real event. A list with no subscribers comes from the map
                // as null.
                EventSubscriberRegistry.dispatchEvent((List) map.get(lifecycleEvent), lifecycleOwner, lifecycleEvent, target);
                EventSubscriberRegistry.dispatchEvent((List) map.get(LifecycleEvent.ON_ANY), lifecycleOwner, lifecycleEvent, target);
        }
    }

    public LifecycleEventAdapter(FullLifecycleListener fullLifecycleObserver, EventObserver lifecycleObserver) {
        super();
        this.kind = 0;
        Objects.requireNonNull(fullLifecycleObserver);
        this.target = fullLifecycleObserver;
        this.auxiliary = lifecycleObserver;
    }

    public LifecycleEventAdapter(ObserverRegistry observer, Releasable releasable) {
        super();
        this.kind = 1;
        this.target = observer;
        this.auxiliary = releasable;
    }

    public LifecycleEventAdapter(ObservableToggle toggle, BackCallbackRegistry backCallbackRegistry, ObserverRegistry observer) {
        super();
        this.kind = 2;
        this.target = toggle;
        this.auxiliary = observer;
    }

    public LifecycleEventAdapter(LifecycleListener object) {
        super();
        this.kind = 3;
        this.target = object;
        ClassInfoCache classInfoCache = ClassInfoCache.instance;
        Class cls = object.getClass();
        // The registry is cached per class, so all listeners of one class share it; on a cache
        // miss, createInfo builds it.
        EventSubscriberRegistry registry = (EventSubscriberRegistry) classInfoCache.callbackMap.get(cls);
        if (registry == null) {
            registry = classInfoCache.createInfo(cls, null);
        }
        this.auxiliary = registry;
    }
}
