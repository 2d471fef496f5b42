package unnamed;

/** View model holding The places list filters (FilterState), for the places sort field. Kept across configuration changes. */
public final class ProfileStateDelegate extends BaseFragment {
    public final MutableStateFlowImpl state = new MutableStateFlowImpl(FilterState.initial());
}
