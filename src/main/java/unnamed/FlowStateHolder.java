/*
 * A fragment whose StateContainer starts from a PaymentState with empty text and two nulls.
 */
package unnamed;

public final class FlowStateHolder extends BaseFragment {
    public final StateContainer stateHolder = new StateContainer(new PaymentState("", null, null));
}
