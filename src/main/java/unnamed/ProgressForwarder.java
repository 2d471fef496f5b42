/*
 * Forwards update-download progress (kind 6) to the update flow: each report becomes a
 * DownloadProgress state posted to the main thread for the request it belongs to, so a cancelled
 * or superseded download reports nothing.
 */
package unnamed;

public final class ProgressForwarder implements ProgressListener {
    public final int kind;
    public final HttpRequestState task;

    public ProgressForwarder(int kind, HttpRequestState task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void onProgress(long readBytes, long totalBytes) {
        UpdateManager.mainHandler.post(new PendingResultPoster(this.task, new DownloadProgress(readBytes, totalBytes), 1));
    }
}
