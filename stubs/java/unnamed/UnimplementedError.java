/*
 * Replaces Kotlin's NotImplementedError (kotlin.NotImplementedError): an operation that has no
 * implementation, with its message.
 */
package unnamed;

public class UnimplementedError extends Error {
    public UnimplementedError() {
        super("An operation is not implemented.");
    }

    public UnimplementedError(String message) {
        super(message);
    }
}
