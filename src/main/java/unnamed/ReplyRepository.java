package unnamed;

import ir.syromex.app.data.cache.ProcessReadCache;

/**
 * Support-ticket replies of MainActivity go through this: the activity's API client, the
 * suspending HTTP access and the process-wide read cache that ticket pages are kept in.
 */
public final class ReplyRepository {
    public final ApiClient2 client;
    public final HttpClientConfig http;
    public final ProcessReadCache cache;

    public ReplyRepository(ApiClient2 client, HttpClientConfig http, ProcessReadCache cache) {
        this.client = client;
        this.http = http;
        this.cache = cache;
    }
}
