/*
 * Replaces a renamed kotlinx MutableStateFlow(initialValue) holding a screen's state; see
 * MutableStateFlowImpl.
 */
package unnamed;

public final class StateStore extends MutableStateFlowImpl {
    public StateStore(Object initialValue) {
        super(initialValue);
    }
}
