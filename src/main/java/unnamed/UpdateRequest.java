/*
 * An app update the server offers: the version code to install and where its package is
 * downloaded from.
 */
package unnamed;

public final class UpdateRequest {
    public final int version;
    public final String downloadUrl;

    public UpdateRequest(int version, String downloadUrl) {
        this.version = version;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UpdateRequest)) {
            return false;
        }
        UpdateRequest that = (UpdateRequest) other;
        return version == that.version && java.util.Objects.equals(downloadUrl, that.downloadUrl);
    }

    @Override
    public int hashCode() {
        return version * 31 + (downloadUrl == null ? 0 : downloadUrl.hashCode());
    }

    @Override
    public String toString() {
        return "UpdateRequest(version=" + version + ", downloadUrl=" + downloadUrl + ")";
    }
}
