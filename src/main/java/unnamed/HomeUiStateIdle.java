/*
 * Home state before any load was asked for.
 */
package unnamed;

public final class HomeUiStateIdle extends HomeUiState {
    public static final HomeUiStateIdle INSTANCE = new HomeUiStateIdle();

    private HomeUiStateIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
