/*
 * Store of the popular feed: the request it serves.
 */
package unnamed;

public final class FeedStore {
    public final FeedRequest request;

    public FeedStore(FeedRequest request) {
        this.request = request;
    }
}
