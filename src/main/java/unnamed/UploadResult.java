/*
 * Result of ApiClient.prepareUpload: the staged temporary parts and the SHA-256 fingerprint of
 * the fields and file contents (null when no idempotency signature was asked for).
 */
package unnamed;

import java.util.ArrayList;

public final class UploadResult {
    public final String fingerprint;
    public final ArrayList tempFiles;

    public UploadResult(String fingerprint, ArrayList tempFiles) {
        this.fingerprint = fingerprint;
        this.tempFiles = tempFiles;
    }
}
