package unnamed;

/** View model holding The profile tab's cached account data (AccountState). Kept across configuration changes. */
public final class ListStateDelegate extends BaseFragment {
    public final MutableStateFlowImpl state = new MutableStateFlowImpl(AccountState.initial());
}
