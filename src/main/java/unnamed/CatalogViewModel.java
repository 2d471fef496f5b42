package unnamed;

/** View model holding The ads and places list filters (FilterState) of MainActivity. Kept across configuration changes. */
public final class CatalogViewModel extends BaseFragment {
    public final MutableStateFlowImpl state = new MutableStateFlowImpl(FilterState.initial());
}
