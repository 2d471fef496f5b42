/*
 * Home state with the home data loaded for the city selection.
 */
package unnamed;

import org.json.JSONObject;

public final class HomeUiStateLoaded extends HomeUiState {
    public final PollRequest city;
    public final JSONObject data;
    public final long revision;

    public HomeUiStateLoaded(PollRequest city, JSONObject data, long revision) {
        this.city = city;
        this.data = data;
        this.revision = revision;
    }
}
