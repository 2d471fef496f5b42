/*
 * Thrown inside an upload or request when its CancellableTask was cancelled midway; the task then
 * stops and delivers nothing.
 */
package unnamed;

import java.io.IOException;

public final class RequestCancelledException extends IOException {
    public RequestCancelledException() {
        super("request cancelled");
    }

    public RequestCancelledException(int unused) {
        this();
    }
}
