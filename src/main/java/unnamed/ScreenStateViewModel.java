package unnamed;

/** The cart summary view model slot of MainActivity (its factory builds the CartSummaryViewModel); MainActivity only looks it up. */
public final class ScreenStateViewModel extends BaseFragment {
}
