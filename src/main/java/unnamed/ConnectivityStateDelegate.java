package unnamed;

/** View model holding The checkout and payment-browser state (PaymentState): cart signature, return route and merchant. Kept across configuration changes. */
public final class ConnectivityStateDelegate extends BaseFragment {
    public final MutableStateFlowImpl state = new MutableStateFlowImpl(new PaymentState("", null, null));
}
