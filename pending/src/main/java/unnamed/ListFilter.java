package unnamed;

import ir.syromex.app.MainActivity;

/** A filterable list's context: the activity it shows in and the search text in effect. */
public final class ListFilter {
    public final MainActivity activity;
    public String query;

    public ListFilter(MainActivity activity, String query) {
        this.activity = activity;
        this.query = query == null ? "" : query;
    }
}
