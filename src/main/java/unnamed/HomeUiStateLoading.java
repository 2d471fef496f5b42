/*
 * Home state while the home data for the city selection loads.
 */
package unnamed;

public final class HomeUiStateLoading extends HomeUiState {
    public final CityItem city;
    public final long revision;

    public HomeUiStateLoading(CityItem city, long revision) {
        this.city = city;
        this.revision = revision;
    }
}
