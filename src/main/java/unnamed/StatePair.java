/*
 * Immutable pair tying a ConstraintController to its ControllerConfig; both fields are set once.
 */
package unnamed;

public final class StatePair {
    public final ConstraintController model;
    public final ControllerConfig config;

    public StatePair(ConstraintController constraintController, ControllerConfig controllerConfig) {
        this.model = constraintController;
        this.config = controllerConfig;
    }
}
