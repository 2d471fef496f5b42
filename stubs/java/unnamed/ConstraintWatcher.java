/*
 * Replaces the renamed androidx.work ConstraintTracker listener holder: the tracker whose
 * listeners it is removed from.
 */
package unnamed;

public final class ConstraintWatcher {
    public final AbstractStateHolder stateHolder;

    public ConstraintWatcher(AbstractStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
