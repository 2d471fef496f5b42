/*
 * Forwards lifecycle events to target. While target.x runs, bound holds the lower of the previous
 * bound and the event's target state; afterwards bound is set to the target state.
 */
package unnamed;

public final class BoundedUpdater {

    public LifecycleState bound;

    public a61 target;

    public final void update(d61 source, LifecycleEvent event) {
        LifecycleState hypotheticalBound = event.getTargetState();
        this.bound = ((hypotheticalBound.compareTo(this.bound) < 0) ? hypotheticalBound : this.bound);
        this.target.x(source, event);
        this.bound = hypotheticalBound;
    }
}
