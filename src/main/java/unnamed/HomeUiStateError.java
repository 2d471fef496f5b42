/*
 * Home state after a failed load: the error message and the data cached from an earlier load, if
 * any, which the screen still shows with the error.
 */
package unnamed;

import org.json.JSONObject;

public final class HomeUiStateError extends HomeUiState {
    public final PollRequest city;
    public final String message;
    public final JSONObject cachedData;
    public final long revision;

    public HomeUiStateError(PollRequest city, String message, JSONObject cachedData, long revision) {
        this.city = city;
        this.message = message;
        this.cachedData = cachedData;
        this.revision = revision;
    }
}
