/*
 * Thrown when an upload part or the whole multipart body goes over its size limit; reported to
 * the caller as FILE_TOO_LARGE.
 */
package unnamed;

import java.io.IOException;

public final class FileTooLargeException extends IOException {
    public FileTooLargeException() {
        super("upload too large");
    }

    public FileTooLargeException(int unused) {
        this();
    }
}
