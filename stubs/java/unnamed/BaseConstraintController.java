/*
 * Replaces the renamed androidx.work BaseConstraintController: a constraint controller over one
 * constraint tracker (its state holder).
 */
package unnamed;

public abstract class BaseConstraintController implements ConstraintController {
    public final AbstractStateHolder tracker;

    public BaseConstraintController(AbstractStateHolder tracker) {
        this.tracker = tracker;
    }

    @Override
    public final boolean matches(Object value) {
        return isConstrained(value);
    }

    @Override
    public final Object currentValue() {
        return tracker.state;
    }
}
