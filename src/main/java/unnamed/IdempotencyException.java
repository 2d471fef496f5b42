/*
 * Thrown inside an upload or request when its CancellableTask was cancelled midway; the task then
 * stops and delivers nothing.
 */
package unnamed;

import java.io.IOException;

public final class IdempotencyException extends IOException {
    public IdempotencyException() {
        super("request cancelled");
    }

    public IdempotencyException(int unused) {
        this();
    }
}
