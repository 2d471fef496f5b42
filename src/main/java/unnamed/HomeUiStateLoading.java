/*
 * Home state while the home data for the city selection loads.
 */
package unnamed;

public final class HomeUiStateLoading extends HomeUiState {
    public final PollRequest city;
    public final long revision;

    public HomeUiStateLoading(PollRequest city, long revision) {
        this.city = city;
        this.revision = revision;
    }
}
