/*
 * Handles one page of AdBannerUtils.fetchAllPages through the first commit's PageLoader, which adds
 * the page's items to the collected map (keyed by id, so an item seen on two pages counts once),
 * then requests the next page while the server reports more; at the end, or on an error, it hands
 * everything collected (and the error) to the callback.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PageHandler implements Callback {
    public final PageLoader loader;

    public PageHandler(int page, int pageSize, Supplier2 api, BiCallback callback, JobGroup jobs, String path, LinkedHashMap collected, Map query, boolean authenticated) {
        this.loader = new PageLoader(page, pageSize, (ApiGateway) api, callback, jobs, path, collected, query, authenticated);
    }

    @Override
    public Object invoke(Object result) {
        return this.loader.invoke(result);
    }
}
