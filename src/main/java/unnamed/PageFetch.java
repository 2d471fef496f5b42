/*
 * Starts the request of one page for a JobGroup (kind 0): a GET of path with the page's query,
 * its result going to the group's result handler; returns the request's handle so the group
 * can cancel it.
 */
package unnamed;

import java.util.Map;

public final class PageFetch implements Callback {
    public final Supplier2 api;
    public final String path;
    public final Map query;
    public final boolean authenticated;
    public final int kind;

    public PageFetch(Supplier2 api, String path, Map query, boolean authenticated, int kind) {
        this.api = api;
        this.path = path;
        this.query = query;
        this.authenticated = authenticated;
        this.kind = kind;
    }

    public final Object invoke(Object resultHandler) {
        return this.api.get(this.path, this.query, this.authenticated, (Callback) resultHandler);
    }

    public final Object apply(Object resultHandler) {
        return invoke(resultHandler);
    }
}
