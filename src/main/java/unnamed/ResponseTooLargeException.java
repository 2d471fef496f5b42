/*
 * Thrown while reading an API response body that exceeds ApiClient's size cap.
 */
package unnamed;

import java.io.IOException;

public final class ResponseTooLargeException extends IOException {
    public ResponseTooLargeException() {
        super("response too large");
    }
}
