package unnamed;

/** MainActivity's general view model; MainActivity only looks it up (creating it with the activity). */
public final class MainViewModel extends BaseFragment {
}
