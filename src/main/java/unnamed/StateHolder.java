/*
 * Holds a single StateSource that is given at construction and never reassigned.
 */
package unnamed;

public class StateHolder extends ObservableValue {
    /** The view whose state this holder tracks (redrawn when an animation updates it). */
    public android.view.View view;

    public final StateSource source;
    /** The state flow read through this holder, when it is a view model's read-only uiState. */
    public final kotlinx.coroutines.flow.StateFlow flow;

    public StateHolder(StateSource source) {
        super(null, Pool.POLICY);
        this.source = source;
        this.flow = null;
    }

    /** An application-wide holder with neither a source nor a flow yet (the container's). */
    public StateHolder() {
        this((StateSource) null);
    }

    public StateHolder(kotlinx.coroutines.flow.StateFlow flow) {
        super(null, Pool.POLICY);
        this.source = null;
        this.flow = flow;
    }

    /** A mutable state holding value under the given equality policy (mutableStateOf). */
    public StateHolder(Object value, Object policy) {
        super(value, policy);
        this.source = null;
        this.flow = null;
    }
}
