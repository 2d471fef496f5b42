/*
 * An image fetched for the bitmap loader: its URL, the cache key it came from, the content hash,
 * the HTTP validators (ETag and Last-Modified, empty when absent) and the bytes.
 */
package unnamed;

public final class FetchResult {
    public final String url;
    public final String cacheKey;
    public final String hash;
    public final String etag;
    public final String lastModified;
    public final byte[] bytes;

    public FetchResult(String url, String cacheKey, String hash, String etag, String lastModified, byte[] bytes) {
        this.url = url;
        this.cacheKey = cacheKey;
        this.hash = hash;
        this.etag = etag;
        this.lastModified = lastModified;
        this.bytes = bytes;
    }
}
