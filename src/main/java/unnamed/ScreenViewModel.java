/*
 * Exposes one `StateStore` of banner-maker state that starts at zero, empty text and all flags
 * false.
 */
package unnamed;

public final class ScreenViewModel extends BaseFragment {
    public final StateStore uiState = new StateStore(new BannerMakerState(0, 0, "", 0, false, false, false));
}
