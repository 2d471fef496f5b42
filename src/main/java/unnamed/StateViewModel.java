/*
 * Fragment subclass holding an ObservableState seeded with zeros, empty strings and false.
 */
package unnamed;

public final class StateViewModel extends BaseFragment {

    public final ObservableState stateHolder = new ObservableState(new ScreenState(0, "", 0, "", false));
}
