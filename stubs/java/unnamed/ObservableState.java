/*
 * Replaces a renamed kotlinx MutableStateFlow(initialValue) holding a screen's state; see
 * MutableStateFlowImpl.
 */
package unnamed;

public final class ObservableState extends MutableStateFlowImpl {
    public ObservableState(Object initialValue) {
        super(initialValue);
    }
}
