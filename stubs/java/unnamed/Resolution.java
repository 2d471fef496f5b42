/*
 * Replaces the renamed androidx.work ConstraintsState: whether the constraints are met, or not met
 * with a reason.
 */
package unnamed;

public abstract class Resolution {
    public abstract boolean isMet();
}
