/*
 * Replaces a renamed kotlinx MutableStateFlow(initialValue) holding a screen's state; see
 * MutableStateFlowImpl.
 */
package unnamed;

public final class StateFlow extends MutableStateFlowImpl {
    private final Object initialValue;

    public StateFlow(Object initialValue) {
        super(initialValue);
        this.initialValue = initialValue;
    }

    /** Puts the state back to the value it was created with. */
    public void reset() {
        setValue(initialValue);
    }
}
