/*
 * Replaces a renamed kotlinx MutableStateFlow(initialValue) holding a screen's state; see
 * MutableStateFlowImpl.
 */
package unnamed;

public final class StateFlow extends MutableStateFlowImpl {
    public StateFlow(Object initialValue) {
        super(initialValue);
    }
}
