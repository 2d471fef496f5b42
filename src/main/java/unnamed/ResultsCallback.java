package unnamed;

import java.util.List;

/**
 * Receives the outcome of a multi-request fetch: the total item count the server reported
 * (null when a request failed, so the total is unknown) and the items collected.
 */
public interface ResultsCallback {
    void onResult(Integer total, List items);
}
