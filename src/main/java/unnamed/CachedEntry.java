/*
 * Encoded image bytes kept in BitmapLoader's memory cache with their content hash and the
 * validators (ETag, Last-Modified) used for conditional refetches.
 */
package unnamed;

public final class CachedEntry {
    public final byte[] bytes;
    public final String hash;
    public final String etag;
    public final String lastModified;

    public CachedEntry(byte[] bytes, String hash) {
        this(bytes, hash, "", "");
    }

    public CachedEntry(byte[] bytes, String hash, String etag, String lastModified) {
        this.bytes = bytes;
        this.hash = hash;
        this.etag = etag == null ? "" : etag;
        this.lastModified = lastModified == null ? "" : lastModified;
    }
}
