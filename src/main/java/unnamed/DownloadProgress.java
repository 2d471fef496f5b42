/*
 * Value-type UpdateState carrying downloaded and total byte counts. equals and hashCode compare
 * both longs, and toString prints it as Downloading(bytes=…, total=…).
 */
package unnamed;

public final class DownloadProgress implements UpdateState {
    public final long bytesDownloaded;
    public final long totalBytes;

    /**
     * No check relates the two counts, so bytesDownloaded is not kept at or below totalBytes.
     */
    public DownloadProgress(long bytesDownloaded, long totalBytes) {
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        return this.bytesDownloaded == downloadProgress.bytesDownloaded && this.totalBytes == downloadProgress.totalBytes;
    }

    public final int hashCode() {
        long j = this.bytesDownloaded;
        // Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does,
        // then combined with multiplier 31.
        int i = ((int) ((j >>> 32) ^ j)) * 31;
        long j2 = this.totalBytes;
        return i + ((int) ((j2 >>> 32) ^ j2));
    }

    public final String toString() {
        long j = this.bytesDownloaded;
        long j2 = this.totalBytes;
        StringBuilder sb = new StringBuilder();
        sb.append("Downloading(bytes=");
        sb.append(j);
        sb.append(", total=");
        sb.append(j2);
        sb.append(")");
        return sb.toString();
    }
}
