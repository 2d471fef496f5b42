/*
 * A validated asset manifest: its revision hash and its assets indexed by key and by URL, with
 * the patterns that a revision or sha256 hash, an asset key and a kind or role token must match.
 */
package unnamed;

import java.util.Map;

import kotlin.text.Regex;

public final class AssetManifest {
    /** A lowercase hex SHA-256 digest. */
    public static final Regex HASH_PATTERN = new Regex("[0-9a-f]{64}");
    /** An asset key: a letter or digit, then up to 199 letters, digits, dots, slashes, underscores or hyphens. */
    public static final Regex KEY_PATTERN = new Regex("[A-Za-z0-9][A-Za-z0-9._/-]{0,199}");
    /** A kind or role token: a lowercase letter, then up to 63 lowercase letters, digits, underscores or hyphens. */
    public static final Regex TOKEN_PATTERN = new Regex("[a-z][a-z0-9_-]{0,63}");

    public final String revision;
    public final Map<String, ManifestAsset> byKey;
    public final Map<String, ManifestAsset> byUrl;
    /** As the asset loader's catalog: entries are the assets by key, etag the revision sent back as If-None-Match. */
    public final Map<String, ManifestAsset> entries;
    public final String etag;
    /** No manifest loaded yet. */
    public static final AssetManifest EMPTY = new AssetManifest("", java.util.Collections.emptyMap(), java.util.Collections.emptyMap());

    public AssetManifest(String revision, Map<String, ManifestAsset> byKey, Map<String, ManifestAsset> byUrl) {
        this.revision = revision;
        this.byKey = byKey;
        this.byUrl = byUrl;
        this.entries = byKey;
        this.etag = revision;
    }
}
