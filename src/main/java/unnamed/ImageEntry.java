/*
 * One image of the media catalog: its url, where it is placed (placement, kind such as
 * "slider"), the expected content hash and byte size, and the key it is cached under.
 */
package unnamed;

public final class ImageEntry {
    public final String url;
    public final String placement;
    public final String kind;
    public final String hash;
    public final long size;
    public final String cacheKey;

    public ImageEntry(String url, String placement, String kind, String hash, long size, String cacheKey) {
        this.url = url;
        this.placement = placement;
        this.kind = kind;
        this.hash = hash;
        this.size = size;
        this.cacheKey = cacheKey;
    }
}
