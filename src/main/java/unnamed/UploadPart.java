/*
 * Value object describing one file to upload: a part name, its content uri, a filename, a mime
 * type and a byte limit, with equality over all five.
 */
package unnamed;

import android.net.Uri;

public final class UploadPart {
    public final String filename;
    public final String mimeType;
    public final long maxBytes;
    public final String name;
    public final Uri uri;

    public UploadPart(String name, Uri uri, String filename, String mimeType, long j) {
        this.name = name;
        this.uri = uri;
        this.filename = filename;
        this.mimeType = mimeType;
        this.maxBytes = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadPart)) {
            return false;
        }
        UploadPart uploadPart = (UploadPart) other;
        // name is compared directly with equals, so it must be non-null; the other reference
        // fields go through ObjectUtils.areEqual.
        return this.name.equals(uploadPart.name) && ObjectUtils.areEqual(this.uri, uploadPart.uri) && ObjectUtils.areEqual(this.filename, uploadPart.filename) && ObjectUtils.areEqual(this.mimeType, uploadPart.mimeType) && this.maxBytes == uploadPart.maxBytes;
    }

    @Override
    public final int hashCode() {
        // Mixes in the same five fields that equals compares, starting with name and uri.
        int i = this.name.hashCode() * 31;
        int hash = RegexUtils.hashWith(RegexUtils.hashWith((this.uri.hashCode() + i) * 31, 31, this.filename), 31, this.mimeType);
        long maxBytes = this.maxBytes;
        // The long is folded by xoring its two halves: a maxBytes of 4294967301 (2^32 + 5) gives 5
        // ^ 1 = 4.
        return hash + (int) (maxBytes ^ (maxBytes >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UploadPart(name=");
        sb.append(this.name);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", filename=");
        RegexUtils.appendPair(sb, this.filename, ", mime=", this.mimeType, ", maxBytes=");
        return sb.append(this.maxBytes).append(")").toString();
    }
}
