package unnamed;

/** View model holding The services list cache and its load time (ServicesState) of MainActivity. Kept across configuration changes. */
public final class SearchStateDelegate extends BaseFragment {
    public final MutableStateFlowImpl state = new MutableStateFlowImpl(ServicesState.initial());
}
