/*
 * Holds a single StateSource that is given at construction and never reassigned.
 */
package unnamed;

public final class StateHolder {
    public final StateSource source;
    /** The state flow read through this holder, when it is a view model's read-only uiState. */
    public final kotlinx.coroutines.flow.StateFlow flow;

    public StateHolder(StateSource source) {
        this.source = source;
        this.flow = null;
    }

    /** An application-wide holder with neither a source nor a flow yet (the container's). */
    public StateHolder() {
        this((StateSource) null);
    }

    public StateHolder(kotlinx.coroutines.flow.StateFlow flow) {
        this.source = null;
        this.flow = flow;
    }
}
