/*
 * Replaces Kotlin's NotImplementedError as caught when no main dispatcher is available.
 */
package unnamed;

public final class DispatcherUnavailableError extends UnimplementedError {
    public DispatcherUnavailableError(String message) {
        super(message);
    }
}
