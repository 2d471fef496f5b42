package unnamed;

/** The home screen's data source view model (its factory builds a HomeScreenSource over the home repository); MainActivity only looks it up. */
public final class PollSource extends BaseFragment {
}
