/*
 * Stand-in for LifecycleEventObserver under its shipped short name: x(source, event).
 */
package unnamed;

public interface a61 {
    void x(d61 source, LifecycleEvent event);
}
