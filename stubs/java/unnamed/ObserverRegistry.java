/*
 * Stand-in for androidx.lifecycle's LifecycleRegistry: the current state of an owner and its
 * observers; moving to a new state sends each observer the events in between, in order (up on
 * the way in, down on the way out), and a new observer is brought up to the current state at once.
 * Observers are any of the event-observer types of the shipped build (EventObserver,
 * LifecycleObserver, a61, FullLifecycleListener).
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObserverRegistry extends f61 {
    /**
     * Held here as a strong reference, whereas LifecycleRegistry keeps its owner in a
     * WeakReference, so this stub keeps the owner alive.
     */
    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final LinkedHashMap<Object, LifecycleState> observers = new LinkedHashMap<>();

    public ObserverRegistry(Object owner) {
        this.owner = owner;
        this.d = state;
    }

    /**
     * No main-thread check here, unlike a LifecycleRegistry from its usual constructor, which
     * throws when addObserver or removeObserver is called off the main thread.
     */
    @Override
    public void addObserver(Object observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        observers.put(observer, initial);
        bringTo(observer, state);
    }

    @Override
    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        moveTo(event.getTargetState());
    }

    public void dispatch(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }

    private void moveTo(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        state = next;
        d = next;
        // Observers are walked in insertion order in both directions here, while LifecycleRegistry
        // sends downward events to the newest observer first.
        for (Object observer : new ArrayList<>(observers.keySet())) {
            if (observers.containsKey(observer)) {
                bringTo(observer, next);
            }
        }
        if (next == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void bringTo(Object observer, LifecycleState target) {
        LifecycleState current = observers.get(observer);
        while (current != null && current.compareTo(target) < 0) {
            LifecycleEvent event = LifecycleEvent.upTo(LifecycleState.values()[current.ordinal() + 1]);
            if (event == null) {
                break;
            }
            current = event.getTargetState();
            observers.put(observer, current);
            send(observer, event);
            current = observers.get(observer);
        }
        while (current != null && current.compareTo(target) > 0) {
            LifecycleEvent event = LifecycleEvent.downFrom(current);
            if (event == null) {
                break;
            }
            current = event.getTargetState();
            observers.put(observer, current);
            send(observer, event);
            current = observers.get(observer);
        }
    }

    private void send(Object observer, LifecycleEvent event) {
        if (observer instanceof EventObserver) {
            ((EventObserver) observer).onStateChanged(owner instanceof LifecycleHost ? (LifecycleHost) owner : null, event);
        } else if (observer instanceof LifecycleObserver) {
            ((LifecycleObserver) observer).onStateChanged(owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null, event);
        } else if (observer instanceof a61) {
            ((a61) observer).x(owner instanceof d61 ? (d61) owner : null, event);
        } else if (observer instanceof FullLifecycleListener) {
            FullLifecycleListener listener = (FullLifecycleListener) observer;
            LifecycleHost host = owner instanceof LifecycleHost ? (LifecycleHost) owner : null;
            switch (event) {
                case ON_CREATE: listener.onCreate(host); break;
                case ON_START: listener.onStart(host); break;
                case ON_RESUME: listener.onResume(host); break;
                case ON_PAUSE: listener.onPause(host); break;
                case ON_STOP: listener.onStop(host); break;
                case ON_DESTROY: listener.onDestroy(host); break;
                default: break;
            }
        }
    }
}
