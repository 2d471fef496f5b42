/*
 * Replaces the renamed androidx.work ConstraintController: decides from a tracker's current value
 * whether work with this kind of constraint is held back.
 */
package unnamed;

public interface ConstraintController extends StateCondition {
    boolean hasConstraint(DeleteArgs spec);

    int getConstraintType();

    boolean isConstrained(Object value);
}
