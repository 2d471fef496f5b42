/*
 * Unchecked exception that carries a message and the CallbackOwner it came from.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public final CallbackOwner source;

    public WrappedRuntimeException(CallbackOwner source, String str) {
        super(str);
        this.source = source;
    }
}
