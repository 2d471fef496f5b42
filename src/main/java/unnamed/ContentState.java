/*
 * One rendering state of the deceased search panel: whether a search runs, the results of the
 * current page (page number, current page of total pages), and the error, validation and
 * unavailable flags StateRenderer turns into notices.
 */
package unnamed;

import java.util.List;

public final class ContentState {
    public final boolean loading;
    public final List<DeceasedEntry> items;
    public final int page;
    public final int current;
    public final int total;
    public final boolean hasResults;
    public final boolean validationError;
    public final boolean unavailable;
    public final String errorMessage;

    public ContentState(boolean loading, List<DeceasedEntry> items, int page, int current, int total, boolean hasResults, boolean validationError, boolean unavailable, String errorMessage) {
        this.loading = loading;
        this.items = items;
        this.page = page;
        this.current = current;
        this.total = total;
        this.hasResults = hasResults;
        this.validationError = validationError;
        this.unavailable = unavailable;
        this.errorMessage = errorMessage;
    }
}
