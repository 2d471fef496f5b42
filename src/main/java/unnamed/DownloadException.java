/*
 * Thrown while downloading or verifying an update package; error is the InstallError to report.
 */
package unnamed;

public final class DownloadException extends Exception {
    public final InstallError error;

    public DownloadException(InstallError error) {
        super(error.name());
        this.error = error;
    }
}
