/*
 * Receives the progress of an update download: bytes read so far and the expected total.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long readBytes, long totalBytes);
}
