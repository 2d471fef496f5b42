/*
 * Replaces the renamed kotlinx CompletedExceptionally (short-name scheme); a is the cause.
 */
package unnamed;

public final class sz extends CompletedWithError {
    public final Throwable a;

    public sz(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
