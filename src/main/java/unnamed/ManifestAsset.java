/*
 * One asset of an asset manifest: key, kind, role, https URL, sha256 hash, size in bytes, pixel
 * width and height, and scope.
 */
package unnamed;

public final class ManifestAsset {
    public final String key;
    public final String kind;
    public final String role;
    public final String url;
    public final String sha256;
    public final int bytes;
    public final int width;
    public final int height;
    public final String scope;
    /** The asset's version, which the manifest gives equal to its sha256. */
    public final String version;

    public ManifestAsset(String key, String kind, String role, String url, String sha256, int bytes, int width,
            int height, String scope) {
        this.key = key;
        this.kind = kind;
        this.role = role;
        this.url = url;
        this.sha256 = sha256;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.scope = scope;
        this.version = sha256;
    }
}
