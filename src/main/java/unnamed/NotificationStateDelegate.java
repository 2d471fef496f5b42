package unnamed;

/** View model holding MainActivity's navigation state (NavigationState): the current route and the routes waiting for login or for a city. Kept across configuration changes. */
public final class NotificationStateDelegate extends BaseFragment {
    public final MutableStateFlowImpl state = new MutableStateFlowImpl(new NavigationState(new AppRoute(ContentType.HOME, null, null), null, null));
}
