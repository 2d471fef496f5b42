/*
 * What the home screen shows: nothing yet (HomeUiStateIdle), loading, loaded data or an error,
 * each for a city selection (the selected city id and ids) and a data revision.
 */
package unnamed;

public abstract class HomeUiState {
    HomeUiState() {
    }
}
