/*
 * Replaces a renamed kotlinx MutableStateFlow(initialValue) holding a screen's state; see
 * MutableStateFlowImpl.
 */
package unnamed;

public final class StateContainer extends MutableStateFlowImpl {
    public StateContainer(Object initialValue) {
        super(initialValue);
    }
}
