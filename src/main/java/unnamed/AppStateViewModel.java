package unnamed;

/** MainActivity's app-level view model; MainActivity only looks it up when it is created. */
public final class AppStateViewModel extends BaseFragment {
}
