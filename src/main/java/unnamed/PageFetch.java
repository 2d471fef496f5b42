/*
 * Starts the request of one page for a JobGroup (kind 0) through the first commit's
 * AsyncTraceEndCallback: a GET of path with the page's query, its result going to the group's
 * result handler; it returns the request's handle so the group can cancel it.
 */
package unnamed;

import java.util.Map;

public final class PageFetch implements Callback {
    public final AsyncTraceEndCallback fetch;

    public PageFetch(Supplier2 api, String path, Map query, boolean authenticated, int kind) {
        this.fetch = new AsyncTraceEndCallback((ApiGateway) api, path, query, authenticated, kind);
    }

    @Override
    public Object invoke(Object resultHandler) {
        return this.fetch.invoke(resultHandler);
    }
}
