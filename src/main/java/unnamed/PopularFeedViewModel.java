/*
 * Fragment owning one FeedStore built from a FeedRequest for popular.
 */
package unnamed;

public final class PopularFeedViewModel extends BaseFragment {
    public final FeedStore feed = new FeedStore(new FeedRequest("", "popular"));
}
