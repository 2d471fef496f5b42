/*
 * What a feed shows: the city key (empty for all cities) and the sort order ("popular").
 */
package unnamed;

public final class FeedRequest {
    public final String cityKey;
    public final String sort;

    public FeedRequest(String cityKey, String sort) {
        this.cityKey = cityKey;
        this.sort = sort;
    }
}
